package com.squareup.ui.market.components

/**
 * Configures the way a row should allocate space for different columns. A column can be one out of
 * three types of [ColumnType]. Refer to the [ColumnType] for more information.
 * Note one single column type can't have multiple [ColumnType]. For example, a column can't be
 * truncatable and fixed at the same time.
 *
 * @param leadingAccessory a fixed column on the start of every row.
 * @param primaryContent a row content that is reserved to fill primary bits of data.
 * @param sideContent a row content that is reserved the side information besides the primary
 *  content.
 * @param trailingAccessory a fixed column on the end of every row.
 * @param badgeAccessory a fixed column on the end of primary content.
 */
public data class MarketRowLayoutConfig(
  internal val leadingAccessory: ColumnType = ColumnType.Fixed,
  internal val primaryContent: ColumnType = ColumnType.Flexible,
  internal val sideContent: ColumnType = ColumnType.Truncatable,
  internal val trailingAccessory: ColumnType = ColumnType.Fixed,
  internal val badgeAccessory: ColumnType = ColumnType.Fixed,
)
