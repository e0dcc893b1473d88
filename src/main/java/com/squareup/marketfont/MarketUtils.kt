package com.squareup.marketfont

import android.graphics.Paint
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

object MarketUtils {
  /** Sets the paint flags that render text best on screen. */
  @JvmStatic
  fun configureOptimalPaintFlags(paint: Paint) {
    paint.configureOptimalTextFlags()
  }
}
