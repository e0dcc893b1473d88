package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat

/**
 * A [TypefaceSpan] that sets the spanned text's font to [fontId].
 *
 * Honestly this is just a workaround so that we can feed in a font ID
 * instead of a typeface as the super class's constructor demands.
 *
 * The font is only loaded when needed.
 *
 * Note that like the parent class, this span does not support synthesizing
 * different styles from the style of the underlying text.
 */
class FontSpan(
  context: Context,
  private val fontId: Int
) : TypefaceSpan("sans-serif") {

  /**
   * Only the application context is kept, so the span does not hold onto the caller's context.
   */
  private val appContext = context.applicationContext
  /**
   * The font loads on first measure or draw. Throws if it cannot be loaded.
   */
  private val font: Typeface by lazy { ResourcesCompat.getFont(appContext, fontId)!! }

  /**
   * Measure and draw apply the same font, so layout widths match the rendered text.
   */
  override fun updateMeasureState(paint: TextPaint) {
    paint.applyFont()
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.applyFont()
  }

  private fun Paint.applyFont() {
    typeface = font
    configureOptimalTextFlags()
  }
}
