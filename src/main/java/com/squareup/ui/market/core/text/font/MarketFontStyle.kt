package com.squareup.ui.market.core.text.font

import android.graphics.Typeface

/** Upright or italic. */
enum class MarketFontStyle(
  /** The matching [Typeface] style, for Android views. */
  val androidStyle: Int
) {
  NORMAL(Typeface.NORMAL),
  ITALIC(Typeface.ITALIC)
}
