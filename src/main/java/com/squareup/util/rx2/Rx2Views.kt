package com.squareup.util.rx2

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.Views
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

fun View.disposeOnDetach(disposableFactory: () -> Disposable) {
  val disposables = ensureAttachedDisposable()
  if (isAttachedToWindow) {
    val disposable = disposableFactory()
    // The factory may itself detach the view, so attachment is checked again; if it detached
    // meanwhile, the detach callback has already run and would never dispose this one.
    if (isAttachedToWindow) {
      disposables.disposable += disposable.asWeakDisposable()
    } else {
      disposable.dispose()
    }
  } else {
    // While detached the factory is stored rather than invoked, so nothing is subscribed until
    // later.
    disposables += disposableFactory
  }
}

/**
 * Immediately clears every disposable registered on this view through [disposeOnDetach].
 */
fun View.disposeOnDetachNow() {
  ensureAttachedDisposable().clearAllDisposables()
}

private fun View.ensureAttachedDisposable(): AttachedDisposables {
  // The tag caches one instance per view, so the attach-state listener is registered only once
  // however often this is called.
  return (getTag(R.id.tag_attached_disposables) as? AttachedDisposables) ?: run {
    AttachedDisposables().also { disposables ->
      setTag(R.id.tag_attached_disposables, disposables)
      addOnAttachStateChangeListener(disposables)
    }
  }
}

/**
 * Notification of whether the soft keyboard is currently shown.
 */
@get:JvmName("onKeyboardVisibilityChanged")
val View.onKeyboardVisibilityChanged: Observable<Boolean>
  get() = Observable.create<Boolean> { emitter ->
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
      // This runs on every layout pass; distinctUntilChanged reduces it to actual visibility
      // flips.
      emitter.onNext(Views.isSoftKeyboardShowing(this))
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // MainThreadDisposable runs the removal on the main thread even if disposed elsewhere.
    emitter.disposeOnMainThread {
      viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
  }.distinctUntilChanged()

fun ObservableEmitter<*>.disposeOnMainThread(dispose: () -> Unit) {
  setDisposable(
      object : MainThreadDisposable() {
        override fun onDispose(): Unit = dispose()
      }
  )
}

/**
 * Creates an observable which forwards each click on this view and can then be used to subscribe once.
 * Will throw an [IllegalStateException] if another listener was already registered;
 * to multicast use the .share() operator.
 */
@get:JvmName("debouncedOnClicked")
val View.debouncedOnClicked: Observable<Unit>
  get() = Observable.create { emitter ->
    if (hasOnClickListeners()) {
      // setOnClickListener replaces the existing listener, so a second subscriber would silently
      // take clicks from the first.
      throw IllegalStateException("A view can have only one click listener. Use .share() operator to multicast.")
    }

    setOnClickListener(DebouncedClickListener(emitter))

    emitter.disposeOnMainThread {
      // Clearing the listener lets a later subscription pass the hasOnClickListeners check.
      setOnClickListener(null)
    }
  }

/** Finds the view with [id] and then invokes [debouncedOnClicked] on it. */
fun View.debouncedOnClicked(id: Int): Observable<Unit> =
  Views.findById<View>(this, id).debouncedOnClicked

/**
 * Emits on editor actions of this view, filtered by [imeMaskAction].
 * Will throw an [IllegalStateException] if [imeMaskAction] is not within 0 until 0xFF.
 */
fun TextView.debouncedOnEditorAction(imeMaskAction: Int) = Observable.create<Unit> { emitter ->
  check(imeMaskAction < 0xFF && imeMaskAction >= 0) { "Invalid IME_MASK_ACTION selected" }

  setOnEditorActionListener(DebouncedEditorActionListener(imeMaskAction, emitter))

  emitter.disposeOnMainThread {
    setOnEditorActionListener(null)
  }
}

/**
 * Observes the [TextView.getText] of a [TextView] and outputs the string's value after a de-dupe
 * and initially with the existing value at a leading edge.
 */
@get:JvmName("debouncedShortText")
val TextView.debouncedShortText: Observable<String>
  get() = debouncedOnChanged
      .startWith(Unit)
      .map { text.toString() }
      .distinctUntilChanged()

/**
 * Produces a boolean state for if a TextView is blank, starting with the
 * current text and updated on each change. Deduped.
 */
val TextView.isBlank: Observable<Boolean>
  get() {
    return debouncedOnChanged.startWith(Unit)
        .map { Strings.isBlank(text) }
        .distinctUntilChanged()
  }

/**
 * Produces an Observable that will emit unit on text changed events of
 * a TextView.
 */
@get:JvmName("debouncedOnChanged")
val TextView.debouncedOnChanged: Observable<Unit>
  get() = Observable.create<Unit> { emitter ->
    val listener = DebouncedTextWatcher(emitter)
    addTextChangedListener(listener)
    // The same listener instance must be removed, so it is captured once.
    emitter.disposeOnMainThread { removeTextChangedListener(listener) }
  }
