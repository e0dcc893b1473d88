package com.squareup.ui.market.components

/** How a column of a [MarketRowScaffold] takes its width. */
public enum class ColumnType {
  /** Measured at its max intrinsic width and never compressed. */
  Fixed,

  /** Takes the width left over by the other columns. */
  Flexible,

  /** Keeps its width while it fits and is truncated when the row runs out of width. */
  Truncatable,

  /** Below the other columns, measured with the full width of the row. */
  Unconfined,
}
