package com.squareup.ui.market.components

/** Which column of a [MarketScrollingTable] stays in place while the others scroll. */
public enum class TableFreezeType {
  FIRST_COLUMN,
  LAST_COLUMN,
}
