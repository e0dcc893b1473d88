package com.squareup.ui.market.core.theme.styles

/**
 * A date select field: the select field that shows the chosen date and the date picker that its
 * popover opens.
 */
data class MarketDateSelectFieldStyle(
  val selectFieldStyle: MarketSelectFieldStyle,
  val datePickerStyle: MarketDatePickerStyle
)
