package com.squareup.ui.internal.utils.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

interface SimpleColumnScope : ColumnScope {

  /**
   * Both flags are false, so the child is sized to its share of the main-axis minimum and cannot
   * wrap smaller.
   */
  fun Modifier.weight(weight: Float): Modifier = weight(weight, false, false)

  /**
   * Like the [ColumnScope] `weight` modifier, with the difference that you are able to control
   * which constraint (min/max) is used on the child measurement.
   * */
  fun Modifier.weight(
    weight: Float,
    allowWrapContentHeight: Boolean = false,
    fillMaxConstraint: Boolean = false
  ): Modifier
}
