package com.squareup.marketfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.utils.fonts.getFont

/** A text view whose text paint uses the flags that render text best on screen. */
open class MarketTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
  init {
    MarketUtils.configureOptimalPaintFlags(paint)
  }

  /** Shows the text in the app font at [weight], keeping the current style (bold, italic). */
  fun setWeight(weight: MarketFont.Weight) {
    val style = typeface?.style ?: Typeface.NORMAL
    getFont(context, MarketFont.Weight.resourceIdFor(weight, style))?.let { typeface = it }
  }
}
