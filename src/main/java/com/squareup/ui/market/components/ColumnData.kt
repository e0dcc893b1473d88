package com.squareup.ui.market.components

import androidx.compose.ui.layout.Placeable

/** A column of a [MarketRowScaffold]: measured at a given width, then placed. */
internal interface ColumnData {
  val columnType: ColumnType
  val columnIndex: Int
  val maxIntrinsicWidth: Int
  val minIntrinsicWidth: Int

  /** Valid once [measure] ran. */
  val measuredHeight: Int

  /** Valid once [measure] ran. */
  val measuredWidth: Int

  fun measure(width: Int)

  fun placeMeasuredColumn(top: Int, start: Int, verticalSpacing: Int, scope: Placeable.PlacementScope)
}
