package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable

/**
 * A dimension that resolves to pixels against a [Context]: a [FixedDimen] in px, dp or sp, or a
 * [ResourceDimen] read from resources.
 */
sealed class DimenModel : Parcelable {
  /** Pixel offset, truncated toward zero. */
  abstract fun toOffset(context: Context): Int

  /** Pixel size, rounded and at least 1. */
  abstract fun toSize(context: Context): Int

  /** Exact pixel value. */
  abstract fun toFloat(context: Context): Float
}
