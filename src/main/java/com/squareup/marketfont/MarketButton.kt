package com.squareup.marketfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button whose text paint uses the flags that render text best on screen. */
open class MarketButton(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int
) : AppCompatButton(context, attrs, defStyle) {
  init {
    MarketUtils.configureOptimalPaintFlags(paint)
  }
}
