package com.squareup.ui.mosaic.drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Draws [drawable] and reports [width] x [height] (pixels) as its intrinsic size. */
class IntrinsicSizeDrawable(
  drawable: Drawable,
  private val width: Int,
  private val height: Int,
) : DrawableWrapper(drawable) {
  override fun getIntrinsicWidth(): Int = width

  override fun getIntrinsicHeight(): Int = height
}
