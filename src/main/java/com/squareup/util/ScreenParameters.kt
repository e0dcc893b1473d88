package com.squareup.util

import android.content.Context
import android.graphics.Point

object ScreenParameters {
  /** The screen's width (x) and height (y) in pixels, in [context]'s current orientation. */
  @JvmStatic fun getScreenDimens(context: Context): Point {
    val metrics = context.resources.displayMetrics
    return Point(metrics.widthPixels, metrics.heightPixels)
  }
}
