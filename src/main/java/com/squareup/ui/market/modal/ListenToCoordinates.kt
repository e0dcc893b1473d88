package com.squareup.ui.market.modal

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.squareup.ui.internal.utils.doOnceWhenAttached

/**
 * Equivalent [View.OnLayoutChangeListener], but doesn't trigger for layout
 * changes which don't actually change location. To accomplish this, we keep
 * track of the location of this view on the screen, and trigger [block] if
 * it changes.
 *
 * This allows the user to listen to changes in the position of a view
 * absent changes in its own layout,
 * e.g. from using [View.setTranslationX] or scrolling.
 *
 * The listener keeps firing whenever the view moves, until it is cancelled
 * or the view is detached from its window.
 *
 * @param view The view to track; tracking starts once it is attached to a window.
 * @param block The code to execute if the rect of this view changes.
 * @return a method to call to stop this listener from listening to more changes.
 */
fun listenToCoordinates(view: View, block: (Rect) -> Unit): () -> Unit {
  // Nullable so that a cancel arriving before attachment prevents tracking from ever starting.
  var maybeBlock: ((Rect) -> Unit)? = block

  // Until attachment, cancelling only clears maybeBlock; once attached, this is replaced by the
  // handler that removes the listeners.
  var doWhenCancelled: () -> Unit = { maybeBlock = null }
  view.doOnceWhenAttached {
    maybeBlock?.let { doWhenCancelled = view.listenToCoordinatesIfAttached(it) }
  }
  // Reads doWhenCancelled at call time, so callers reach whichever handler is current.
  return { doWhenCancelled() }
}

/**
 * Does the work of [listenToCoordinates] once we know we're attached.
 */
private fun View.listenToCoordinatesIfAttached(block: (Rect) -> Unit): () -> Unit {
  require(isAttachedToWindow) { "View is not attached to window: $this" }

  val coordinates = IntArray(2)
  var currentRect = Rect()
  var newRect = Rect()
  fun updateCoordinates() {
    getLocationOnScreen(coordinates)
    with(newRect) {
      left = coordinates[0]
      top = coordinates[1]
      right = left + width
      bottom = top + height
    }
    if (currentRect != newRect) {
      // swap references: flip-flopping between the two rects,
      // so no allocations needed.
      val temp = newRect
      newRect = currentRect
      currentRect = temp
      // The same Rect instance is reused on later changes, so block must copy it to keep the
      // value.
      block(currentRect)
    }
  }

  // A zero-size view is not reported yet. currentRect starts empty, so the first sized layout
  // always differs and fires.
  if (height > 0 && width > 0) {
    updateCoordinates()
  }

  val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
    updateCoordinates()
  }
  addOnLayoutChangeListener(layoutListener)

  // Catches moves caused by ancestor layout or scrolling, which don't trigger this view's own
  // layout listener.
  val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener(::updateCoordinates)
  viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

  // The detach listener needs the handler, which can only be built after that listener exists.
  lateinit var cancelHandler: () -> Unit
  val detachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
      cancelHandler()
    }
  }
  addOnAttachStateChangeListener(detachListener)

  cancelHandler = {
    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    removeOnLayoutChangeListener(layoutListener)
    removeOnAttachStateChangeListener(detachListener)
  }
  return cancelHandler
}
