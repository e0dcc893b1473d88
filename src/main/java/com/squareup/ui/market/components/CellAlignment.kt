package com.squareup.ui.market.components

import androidx.compose.ui.Alignment

/**
 * Allows a [TableColumn]'s values to be aligned to a specific side of the column. Regardless of
 * platform, layout direction, or text direction this means the column can only be aligned to
 * [START] like leading aligned text, or [END] like trailing aligned text.
 */
public enum class CellAlignment(internal val rowAlignment: Alignment) {
  /**
   * Both center the cell vertically. CenterStart and CenterEnd resolve start and end by layout
   * direction.
   */
  START(rowAlignment = Alignment.CenterStart), END(rowAlignment = Alignment.CenterEnd)
}
