package com.squareup.marketfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose text paint uses the flags that render text best on screen. */
open class MarketTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
  init {
    MarketUtils.configureOptimalPaintFlags(paint)
  }
}
