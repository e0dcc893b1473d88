/*
 * Draws a stroked chevron centred in its bounds and turns it with a canvas rotation, 0 degrees
 * pointing down and 180 up. pointingDown holds the target direction and rotation holds the angle
 * drawn now. jumpTo sets both at once, while animateTo sets the target and lets a ValueAnimator
 * carry rotation there, redrawing each frame. Both cancel any running animator first, so at most
 * one animator drives rotation.
 */
package com.squareup.marin.widgets

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A caret (chevron) that points down or up, drawn for [MarinVerticalCaretView]. Turning it
 * animates a half rotation; a disabled caret is drawn in a lighter gray.
 */
internal class MarinVerticalCaretDrawable(
  private var pointingDown: Boolean,
  private val resources: Resources
) : Drawable() {

  private val density = resources.displayMetrics.density
  /**
   * 12 dp in whole pixels, e.g. 36 at density 3.
   */
  private val caretWidth = (12 * density).toInt()
  private val caretHeight = (12 * density).toInt()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = 2 * density
    strokeCap = Paint.Cap.ROUND
    strokeJoin = Paint.Join.ROUND
  }
  private val path = Path()
  private var enabled = true
  private var animator: ValueAnimator? = null

  /** 0 points down, 180 points up. */
  private var rotation = if (pointingDown) 0f else 180f

  init {
    updateColor()
  }

  fun isPointingDown(): Boolean = pointingDown

  fun toggle() {
    if (pointingDown) animateArrowUp() else animateArrowDown()
  }

  fun setArrowDown() = jumpTo(down = true)

  fun setArrowUp() = jumpTo(down = false)

  fun animateArrowUp() = animateTo(down = false)

  fun animateArrowDown() = animateTo(down = true)

  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    updateColor()
    invalidateSelf()
  }

  private fun jumpTo(down: Boolean) {
    animator?.cancel()
    pointingDown = down
    rotation = if (down) 0f else 180f
    invalidateSelf()
  }

  private fun animateTo(down: Boolean) {
    animator?.cancel()
    pointingDown = down
    // Starting at the current angle lets a reversal mid-turn go back from where it is, e.g. from
    // 120 back to 0.
    animator = ValueAnimator.ofFloat(rotation, if (down) 0f else 180f).apply {
      duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
      addUpdateListener {
        rotation = it.animatedValue as Float
        invalidateSelf()
      }
      start()
    }
  }

  private fun updateColor() {
    paint.color = resources.getColor(
      if (enabled) R.color.marin_medium_gray else R.color.marin_light_gray
    )
  }

  override fun draw(canvas: Canvas) {
    val b = bounds
    val cx = b.exactCenterX()
    val cy = b.exactCenterY()
    // At density 3 this is 36/2 − 6 stroke = 12 px, so the round caps, which reach 3 px further,
    // stay inside the 18 px half-width.
    val halfW = caretWidth / 2f - paint.strokeWidth
    val halfH = caretHeight / 4f
    path.reset()
    // The points make a V whose tip is below the centre, which is why rotation 0 means down.
    path.moveTo(cx - halfW, cy - halfH)
    path.lineTo(cx, cy + halfH)
    path.lineTo(cx + halfW, cy - halfH)
    // Saving and restoring keeps the rotation from applying to later drawing on this canvas.
    canvas.save()
    canvas.rotate(rotation, cx, cy)
    canvas.drawPath(path, paint)
    canvas.restore()
  }

  override fun getIntrinsicWidth(): Int = caretWidth

  override fun getIntrinsicHeight(): Int = caretHeight

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
    invalidateSelf()
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
    invalidateSelf()
  }

  @Deprecated("Deprecated in Drawable")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
