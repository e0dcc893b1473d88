package com.squareup.noho

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import com.squareup.sdk.mobilepayments.builder.R

private val ICON_ID_BOX_OR_PICTURE = R.id.icon

private val ICON_ID_SIMPLE = R.id.simpleIcon

private val ICON_ID_TEXT = R.id.textIcon

/**
 * An ordered set of possible view containers for a row's icon; the first one found is used.
 */
private val ICON_IDS = arrayOf(ICON_ID_BOX_OR_PICTURE, ICON_ID_SIMPLE, ICON_ID_TEXT)

/**
 * Find a suitable [Drawable] representation of this row's icon:
 *
 * 1. Draws the icon container into a [BitmapDrawable], if it is not dirty and has already been
 * measured with a non-zero width and height.
 *
 * 2. Defers a future [BitmapDrawable] otherwise.
 */
internal fun NohoRow.iconToDrawable(): Drawable? {
  // The order is critical here: in the unlikely case of an inflated layout having multiple icon
  // views, simply find the earliest one in the list of icon IDs without being capable of
  // choosing among them.
  val firstIconContainer: View? = ICON_IDS
      .asSequence()
      .map { findViewById<View>(it) }
      .filterNotNull()
      .firstOrNull()

  // Transform the view to a proper Drawable if we can. If not, a deferred Drawable will be
  // created.
  return firstIconContainer?.let { iconContainer ->
    when {
      // Make the best effort we can based on whether the view has settled or not.
      iconContainer.isDirty || iconContainer.height == 0 || iconContainer.width == 0 -> {
        // Bitmap.createBitmap throws on zero width or height, and a dirty view would draw stale
        // content, so conversion waits for the next pre-draw.
        viewToDeferredDrawable(iconContainer)
      }
      else -> viewToDrawable(iconContainer)
    }
  }
}

/**
 * Draws [view] into a [BitmapDrawable] with the view's size as bounds.
 */
private fun viewToDrawable(view: View): Drawable {
  return Bitmap.createBitmap(
      view.width,
      view.height,
      Bitmap.Config.ARGB_8888
  ).apply { view.draw(Canvas(this)) }
      .let { bitmap -> BitmapDrawable(view.context.resources, bitmap) }
      .apply {
        // Bounds match the bitmap so the drawable renders at the view's size from the origin.
        setBounds(0, 0, view.width, view.height)
      }
}

/**
 * Returns a [DrawableWrapper] around a transparent placeholder.
 *
 * When the view is pre-drawn, the listener converts it to a Drawable, sets that Drawable as
 * the wrapper's delegate and disconnects itself. It also disconnects when the view is detached.
 */
private fun viewToDeferredDrawable(view: View): Drawable {
  // A fully transparent color keeps the placeholder invisible until a delegate is set.
  val wrapper = DrawableWrapper(ColorDrawable(0))
  val listener = ViewToDeferredDrawableListener(view, wrapper)
  // Both registrations are needed so the listener is removed either after the first pre-draw or on
  // detach, whichever comes first.
  view.viewTreeObserver.addOnPreDrawListener(listener)
  view.addOnAttachStateChangeListener(listener)
  return wrapper
}

private class ViewToDeferredDrawableListener(
  val view: View,
  val wrapper: DrawableWrapper
) : ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  override fun onPreDraw(): Boolean {
    val drawable = viewToDrawable(view)
    wrapper.delegate = drawable
    disconnect()
    // Returning true lets the current draw pass proceed.
    return true
  }

  /**
   * Reattaching does not re-register, so a listener removed on detach never converts the view.
   */
  override fun onViewAttachedToWindow(view: View) = Unit

  override fun onViewDetachedFromWindow(view: View) = disconnect()

  private fun disconnect() {
    view.viewTreeObserver.removeOnPreDrawListener(this)
    view.removeOnAttachStateChangeListener(this)
  }
}
