package com.squareup.ui.utils.fonts

import android.graphics.Paint

/**
 * Sets the flags that render text best on screen: anti-aliased, with subpixel positioning.
 */
fun Paint.configureOptimalTextFlags() {
  flags = flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
}
