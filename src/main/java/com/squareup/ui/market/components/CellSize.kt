package com.squareup.ui.market.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A size that a cell can be measured against.
 */
sealed class CellSize(val width: Dp) {

  /**
   * Width: 80.dp
   */
  data object Small : CellSize(width = 80.dp)

  /**
   * Width: 150.dp
   */
  data object Medium : CellSize(width = 150.dp)

  /**
   * Width: 228.dp
   */
  data object Large : CellSize(width = 228.dp)

  /**
   * Custom size. The [CellSize.width] equals [spacing], which must not exceed the width of [Large].
   */
  data class Custom(val spacing: Dp) : CellSize(width = spacing) {
    /**
     * Custom(229.dp) throws IllegalArgumentException at construction, so no cell is ever wider
     * than Large.
     */
    init {
      require(spacing <= Large.width) { "Cell size must never go past 228.dp" }
    }
  }
}
