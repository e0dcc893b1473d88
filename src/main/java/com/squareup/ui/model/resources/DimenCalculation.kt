package com.squareup.ui.model.resources

import android.content.Context

/**
 * Helper to perform dimension calculations in pixels
 * (like ratios, addition, subtraction).
 *
 * All dimension values are converted using [context] and can be used inside
 * arithmetic expressions.
 */
class DimenCalculation(val context: Context) {
  /** This dimension as a pixel offset, see [DimenModel.toOffset]. */
  val DimenModel.offset: Int
    get() = toOffset(context)

  /** This dimension as a pixel size, see [DimenModel.toSize]. */
  val DimenModel.size: Int
    get() = toSize(context)

  /** This dimension as an exact pixel value, see [DimenModel.toFloat]. */
  val DimenModel.float: Float
    get() = toFloat(context)
}
