/*
 * Draws the two glyphs with strokes on a Paint rather than from a font. The Builder fixes the
 * glyph, starting color and intrinsic size, while draw scales the circle and the mark to the
 * smaller side of the current bounds on every call. Color, alpha and color filter all go through
 * the one paint, and each of their setters invalidates the drawable so it redraws.
 */
package com.squareup.glyph

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.squareup.glyph.GlyphTypeface.Glyph

/**
 * Draws a [Glyph] in one [color]: a circle outline with a check mark or an exclamation mark in it.
 */
class SquareGlyphDrawable private constructor(
  val glyph: Glyph,
  color: Int,
  private val size: Int
) : Drawable() {

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    this.color = color
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
    strokeJoin = Paint.Join.ROUND
  }
  private val path = Path()

  var color: Int
    get() = paint.color
    set(value) {
      paint.color = value
      invalidateSelf()
    }

  override fun draw(canvas: Canvas) {
    val b = bounds
    val side = minOf(b.width(), b.height()).toFloat()
    // The stroke is a twelfth of the side, and the radius is pulled in by one stroke so the
    // outline's outer edge, half a stroke beyond it, stays inside the bounds. For example, a 48px
    // square gives a 4px stroke and a 20px radius.
    val stroke = side / 12f
    paint.strokeWidth = stroke
    val cx = b.exactCenterX()
    val cy = b.exactCenterY()
    val radius = side / 2f - stroke
    canvas.drawCircle(cx, cy, radius, paint)
    path.reset()
    when (glyph) {
      Glyph.CIRCLE_CHECK -> {
        // The check's points are fractions of the radius, so the mark keeps its shape at any size.
        path.moveTo(cx - radius * 0.45f, cy)
        path.lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
        path.lineTo(cx + radius * 0.5f, cy - radius * 0.35f)
        canvas.drawPath(path, paint)
      }
      Glyph.CIRCLE_WARNING -> {
        canvas.drawLine(cx, cy - radius * 0.5f, cx, cy + radius * 0.1f, paint)
        canvas.drawPoint(cx, cy + radius * 0.45f, paint)
      }
    }
  }

  override fun getIntrinsicWidth(): Int = size

  override fun getIntrinsicHeight(): Int = size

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

  /** Builds a [SquareGlyphDrawable]: its [glyph] and [color]; it is 48dp square. */
  class Builder(private val resources: Resources) {
    private var glyph: Glyph = Glyph.CIRCLE_CHECK
    /**
     * Opaque black unless color is called.
     */
    private var color: Int = 0xFF000000.toInt()

    /** A null [glyph] (an absent XML attribute) keeps the glyph already chosen. */
    fun glyph(glyph: Glyph?): Builder = apply { if (glyph != null) this.glyph = glyph }

    fun color(color: Int): Builder = apply { this.color = color }

    /**
     * The intrinsic size is 48dp in pixels, truncated; a density of 2.0 gives 96.
     */
    fun build(): SquareGlyphDrawable =
      SquareGlyphDrawable(glyph, color, (48 * resources.displayMetrics.density).toInt())
  }
}
