package com.squareup.ui.internal.utils

/** Converts between a shadow's visible width and the view elevation that casts it. */
object Shadows {
  /** The platform draws a view's shadow about as far beyond its edges as its elevation. */
  fun shadowWidthToElevation(shadowWidth: Int): Float = shadowWidth.toFloat()
}
