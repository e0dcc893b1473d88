package com.squareup.ui.mosaic.core

import android.os.Parcelable
import android.view.View
import java.util.LinkedList
import java.util.Queue
import kotlin.sequences.Sequence

/** Base class for the Android views that [UiModel]s are bound to. */
@Suppress("TooManyFunctions")
public abstract class ViewRef<M : UiModel<*>, V : View> {

  /** The target model that was last bound to this view. */
  public var model: M? = null

  public abstract fun doBind(oldModel: M?, newModel: M)

  /** The child refs of this view. */
  public abstract val children: Sequence<ViewRef<*, *>>

  public abstract val androidView: V

  public abstract fun saveInstanceState(): Parcelable?

  public abstract fun restoreInstanceState(state: Parcelable)

  /**
   * Returns whether or not this ViewRef is currently binding a model to its view.
   */
  protected var isBinding: Boolean = false
      private set

  /**
   * A controller for accessibility actions on [androidView], created lazily and handed to each
   * model in [bind].
   */
  private val accessibilityController: AccessibilityController by lazy {
    // Lazy, so androidView is first read during bind, after the subclass has initialized it.
    AccessibilityController(this.androidView)
  }

  private val accessibilityAnnouncementQueue: Queue<CharSequence> = LinkedList()

  /**
   * Binds the new model to the view, performing all the changes brought by the model in the view.
   * Callers should check [canAccept] first, since incompatible models are likely to break the view.
   */
  public fun bind(model: M) {
    isBinding = true

    // this.model still holds the previous model here; it is replaced only after doBind and
    // setupAccessibility have compared old and new.
    doBind(this.model, model)

    setupAccessibility(this.model, model)

    // Runs on every bind; the listener is removed before it is added, so repeated binds never
    // register it twice.
    setupOnAttachStateChangeListener()

    // Set last, because ifChangedOrNew treats a null model as the first bind.
    this.model = model

    isBinding = false
  }

  /** Returns whether or not this ViewRef can be updated with the model being inflated. */
  public fun canAccept(newModel: UiModel<*>): Boolean {
    val currentModel = this.model
    // A ref with no bound model accepts anything; otherwise the runtime classes must match before
    // the cast is reached, so canUpdateTo only ever sees two models of the same class.
    return currentModel == null ||
      (newModel.javaClass == currentModel.javaClass &&
        canUpdateTo(currentModel, newModel as M))
  }

  /**
   * Queues the [message] to be announced for accessibility once the view is attached to the
   * window, or on the next [bind] if it is already attached. This makes it possible to send an
   * announcement from [doBind], which may be called before the view is attached to the window.
   */
  protected fun announceForAccessibility(message: CharSequence) {
    accessibilityAnnouncementQueue.offer(message)
  }

  /**
   * Called right after this view was attached to a view hierarchy. Depending on the view, this
   * might indicate that the view, or its children, are visible.
   */
  public open fun onAttached(view: View) {
    // Do nothing
  }

  /**
   * Called right after the view was detached from a view hierarchy. Depending on the view, this
   * might indicate that the view, or its children, are not visible anymore.
   */
  public open fun onDetached(view: View) {
    // Do nothing
  }

  /**
   * Returns whether the next model can replace the current one in this view. This prevents the
   * engine of re-instantiating a view that can be reused just by updating it.
   */
  protected open fun canUpdateTo(currentModel: M, newModel: M): Boolean {
    return true
  }

  private fun setupAccessibility(oldModel: M?, newModel: M) {
    val context = androidView.context

    // Gives access of the controller to the model consuming it.
    newModel.accessibilityControllerCarrier.value = accessibilityController

    ifChangedOrNew(oldModel?.accessibility, newModel.accessibility) {
      androidView.apply {
        contentDescription = it?.contentDescription?.evaluate(context)
        // With no accessibility set, the view defaults to being important for accessibility.
        setImportantForAccessibility(
          (it?.importantForAccessibility
            ?: ImportantForAccessibility.YES).value
        )
      }
    }

    // Requests the present announcement when binding if the view was already attached to the window
    if (androidView.isAttachedToWindow) {
      // Only one queued message is announced per bind; the rest wait for later binds or the next
      // attach.
      accessibilityAnnouncementQueue.poll()?.let { message ->
        androidView.announceForAccessibility(message)
      }
    }
  }

  private fun setupOnAttachStateChangeListener() {
    androidView.run {
      removeOnAttachStateChangeListener(attachStateChangeListener)
      addOnAttachStateChangeListener(attachStateChangeListener)
    }
  }

  private val attachStateChangeListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      // Announce any messages waiting that was requested before the view was attached to the window.
      while (accessibilityAnnouncementQueue.isNotEmpty()) {
        // All pending messages are announced on attach, before onAttached runs.
        accessibilityAnnouncementQueue.poll()?.let { message ->
          v.announceForAccessibility(message)
        }
      }
      onAttached(v)
    }

    override fun onViewDetachedFromWindow(v: View) {
      onDetached(v)
    }
  }
}
