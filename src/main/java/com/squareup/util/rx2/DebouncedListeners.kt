package com.squareup.util.rx2

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.Debouncers
import io.reactivex.ObservableEmitter

/** Emits each click that the debouncer lets through (see [debouncedOnClicked]). */
internal class DebouncedClickListener(
  private val emitter: ObservableEmitter<Unit>,
) : DebouncedOnClickListener() {
  override fun doClick(view: View) {
    emitter.onNext(Unit)
  }
}

/**
 * Emits each editor action whose masked action id is [imeMaskAction] and that the debouncer lets
 * through; other actions are left to the view's default handling.
 */
internal class DebouncedEditorActionListener(
  private val imeMaskAction: Int,
  private val emitter: ObservableEmitter<Unit>,
) : TextView.OnEditorActionListener {
  override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId and EditorInfo.IME_MASK_ACTION != imeMaskAction) return false
    if (Debouncers.attemptPerform(view)) emitter.onNext(Unit)
    return true
  }
}

/** Emits once after each text change (see [debouncedOnChanged]). */
internal class DebouncedTextWatcher(
  private val emitter: ObservableEmitter<Unit>,
) : com.squareup.debounce.DebouncedTextWatcher() {
  override fun doAfterTextChanged(s: Editable) {
    emitter.onNext(Unit)
  }
}
