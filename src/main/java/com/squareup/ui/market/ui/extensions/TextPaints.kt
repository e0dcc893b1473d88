package com.squareup.ui.market.ui.extensions

import android.graphics.Paint

/**
 * Sets the flags that render text best on screen: anti-aliased, with subpixel positioning.
 */
fun Paint.configureOptimalTextFlagsSubpixel() {
  flags = flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
}
