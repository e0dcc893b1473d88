package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.ui.utils.fonts.getFont

/**
 * Sets this drawable's bounds to its intrinsic size, left-aligned and vertically centered
 * in [rect].
 */
internal fun Drawable.setBoundsIn(rect: Rect) {
  val left = 0
  // Integer division: rect height 25 and intrinsic height 10 give top 7, so the odd pixel goes
  // below. A taller drawable gets a negative offset and overflows evenly.
  val top = (rect.height() - intrinsicHeight) / 2

  setBounds(
      rect.left + left,
      rect.top + top,
      rect.left + left + intrinsicWidth,
      rect.top + top + intrinsicHeight
  )
}

/**
 * Returns the width of the bounds of [text] measured with this paint.
 */
internal fun TextPaint.textWidth(text: String): Int {
  // This is the tight ink box of the glyphs, which can be narrower than the advance width from
  // measureText.
  return Rect().let {
    getTextBounds(text, 0, text.length, it)
    it.width()
  }
}

/**
 * Helper function that allows you to create a Paint with the same properties as a TextView
 * by passing in the styleId of the TextAppearance.
 *
 * Reads android:fontFamily, android:textSize, android:textColor and sq:sqFontSelection.
 */
@Suppress("DEPRECATION")
internal fun Context.createTextPaintFromTextAppearance(
  @StyleRes appearanceId: Int
): TextPaint = TextPaint().apply {
  // A fresh theme keeps applyStyle from altering this context's own theme.
  val appearance = resources.newTheme()
  appearance.applyStyle(appearanceId, true)
  val a = appearance.obtainStyledAttributes(R.styleable.NohoTextAppearance)
  // The finally block recycles the TypedArray even if font loading throws.
  try {
    flags = Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
    val fontFamilyResourceId = a.getResourceId(R.styleable.NohoTextAppearance_android_fontFamily, 0)
    val squareFontStyleResourceId = a.getResourceId(R.styleable.NohoTextAppearance_sqFontSelection, 0)

    // `android:fontFamily` takes precedence over `sq:sqFontSelection`
    if (fontFamilyResourceId == 0 && squareFontStyleResourceId != 0) {
      // Set a font if `sq:sqFontSelection` is set
      typeface = SquareTextAppearance.loadFromStyle(this@createTextPaintFromTextAppearance, appearanceId)
          .getTypeface(this@createTextPaintFromTextAppearance)
    } else {
      // Otherwise use `android:fontFamily`.
      typeface = getFont(this@createTextPaintFromTextAppearance, fontFamilyResourceId)
    }

    // Falls back to size 0 and black when the appearance omits these attributes.
    textSize = a.getDimension(R.styleable.NohoTextAppearance_android_textSize, 0f)
    textAlign = Paint.Align.LEFT
    style = Paint.Style.FILL
    color = a.getColor(R.styleable.NohoTextAppearance_android_textColor, Color.BLACK)
  } finally {
    a.recycle()
  }
}

/**
 * Assumes you want to center the text in the y [centerY], beware of this if you are using multiple
 * lines of text
 */
internal fun Canvas.drawTextCenteredAt(
  text: String,
  leftX: Float,
  centerY: Float,
  paint: TextPaint
) {
  // ascent is negative and descent positive: ascent -30 and descent 10 give offset -10, so the
  // baseline sits at centerY + 10 and the glyphs are centered on centerY.
  val yTextOffset = (paint.ascent() + paint.descent()) / 2

  val yCoord = centerY - yTextOffset
  this.drawText(text, leftX, yCoord, paint)
}
