package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

class TextDrawable(
  val context: Context,
  val text: String,
  typeface: Typeface,
  textSize: Float,
  val color: ColorStateList,
) : Drawable() {
  val paint = TextPaint().apply {
    setTypeface(typeface)
    setTextSize(textSize)
    configureOptimalTextFlags()
  }

  private val textBounds = Rect()

  /**
   * [text] is not necessarily drawn at (0, 0) in the drawable's [bounds]. To get the drawable to
   * draw the text with its upper-left vertex at (0, 0) in the bounds, the text has to be translated
   * up and to the left by [textOriginX] and [textOriginY] units accordingly.
   */
  val textOriginX: Int
  val textOriginY: Int

  init {
    // This gives the correct vertical bounds of the drawable; however, the horizontal and
    // vertical bounds need to be offset as well in order for the canvas to actually draw the
    // text at (0, 0) the origin when this drawable is at position (0, 0)
    paint.getTextBounds(text, 0, text.length, textBounds)
    // Initial color comes from the state at construction. Later changes arrive through
    // onStateChange.
    paint.color = color.getColorForState(state, 0)

    // This is the correct horizontal offset
    textOriginX = -textBounds.left
    // This is the correct vertical offset
    textOriginY = -textBounds.top
  }

  override fun onStateChange(
    state: IntArray
  ): Boolean {
    paint.color = color.getColorForState(state, 0)
    // This returns whether the color is stateful, not whether it changed. A stateful color
    // therefore always asks for a redraw.
    return isStateful()
  }

  override fun isStateful(): Boolean {
    return color.isStateful
  }

  override fun getIntrinsicWidth(): Int {
    // Intrinsic size is the measured glyph box, not the advance width, so surrounding whitespace
    // adds nothing.
    return textBounds.width()
  }

  override fun getIntrinsicHeight(): Int {
    return textBounds.height()
  }

  override fun draw(
    canvas: Canvas
  ) {
    val left = bounds.left + textOriginX
    val top = bounds.top + textOriginY
    // drawText treats y as the baseline. The offset moves the glyph tops to bounds.top.
    canvas.drawText(text, left.toFloat(), top.toFloat(), paint)
  }

  override fun setAlpha(
    alpha: Int
  ) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  override fun setColorFilter(
    colorFilter: ColorFilter?
  ) {
  }
}
