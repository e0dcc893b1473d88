package com.squareup.ui.market.components.reorderable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * How a [MarketReorderableColumn] reorders: the drag distance that moves an item past its
 * neighbour ([reorderThreshold]), the screen index ranges no item may move into
 * ([disabledReorderArea]), and whether the dragged item also follows the finger sideways.
 */
public data class MarketReorderableConfig(
  val reorderThreshold: Dp = 1.dp,
  val disabledReorderArea: ImmutableList<IntRange> = persistentListOf(),
  val enableXAxisOffset: Boolean = false,
)
