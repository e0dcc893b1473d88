/*
 * Cross-fades from the wrapped drawable to another one. draw() paints the current delegate, then
 * paints the pending drawable over it with an alpha that rises with elapsed time, scaled to match
 * our height and centred on our bounds. Each unfinished frame calls invalidateSelf() to request
 * the next one. When progress reaches 1 the pending drawable becomes the delegate and the fade
 * ends.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock

class FadingDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
  private var next: Drawable? = null
  /**
   * When true, the next draw copies the delegate's bounds onto the pending drawable before
   * measuring it.
   */
  private var nextNeedsBounds: Boolean = false
  private var fadeDuration: Int = 0
  private var startTimeMillis: Long = 0

  fun fadeTo(
    next: Drawable,
    duration: Int = 200,
    bounds: Rect? = null
  ) {
    if (bounds == null) {
      nextNeedsBounds = true
    } else {
      next.bounds = bounds
    }

    this.next = next
    this.fadeDuration = duration
    this.startTimeMillis = SystemClock.uptimeMillis()

    invalidateSelf()
  }

  fun isAnimating() = next != null

  override fun draw(canvas: Canvas) {
    super.draw(canvas)

    val next = next ?: return
    resetNextBoundsIfNeeded()

    val delta = SystemClock.uptimeMillis() - startTimeMillis
    val progress = delta / fadeDuration.toFloat()

    // Scales by height ratio, e.g. our height 100 over a next height of 50 gives 2.
    val fadeScale = bounds.height().toFloat() / next.bounds.height()

    // Opacity follows progress, capped at 1 and scaled by our own alpha, e.g. 0.5 of 255 gives
    // 127.
    next.alpha = Math.min(progress, 1f).times(alpha).toInt()

    // Draw the next drawable scaled and centered on our own bounds.
    val count = canvas.save()
    canvas.translate(
        bounds.exactCenterX() - next.bounds.exactCenterX() * fadeScale,
        bounds.exactCenterY() - next.bounds.exactCenterY() * fadeScale
    )
    canvas.scale(fadeScale, fadeScale)
    next.draw(canvas)
    canvas.restoreToCount(count)

    if (progress >= 1f) {
      delegate = next
      this.next = null
    } else {
      invalidateSelf()
    }
  }

  private fun resetNextBoundsIfNeeded() {
    if (!nextNeedsBounds) return
    next?.let { next ->
      next.bounds = delegate.bounds
      val original = delegate
      delegate = next
      delegate = original
      nextNeedsBounds = false
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // A resize makes the pending drawable take the delegate's bounds again on the next draw, even
    // if fadeTo gave explicit bounds.
    nextNeedsBounds = true
  }

  override fun setColorFilter(cf: ColorFilter?) {
    super.setColorFilter(cf)
    next?.colorFilter = cf
  }
}
