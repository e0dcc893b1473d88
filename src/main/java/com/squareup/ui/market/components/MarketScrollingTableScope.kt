/*
 * Holds a table's column count, scroll state, optional freeze type, style and cell sizes as one
 * value.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The generated copy takes the internal constructor's visibility, so outside code cannot copy
 * instances either.
 */
@ConsistentCopyVisibility
public data class MarketScrollingTableScope internal constructor(
  val columns: Int,
  val scrollState: ScrollState,
  val freezeType: TableFreezeType?,
  val style: MarketScrollingTableStyle,
  val cellSizes: ImmutableList<CellSize>
)
