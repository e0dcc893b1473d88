package com.squareup.marketfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A radio button whose text paint uses the flags that render text best on screen. */
open class MarketRadioButton(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int
) : AppCompatRadioButton(context, attrs, defStyle) {
  init {
    MarketUtils.configureOptimalPaintFlags(paint)
  }
}
