package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * A combobox: the popover of its options, its search field, the container and select field of its
 * input, the spacing between the tags of selected options, and the row of each option.
 */
data class MarketComboboxStyle(
  val popoverStyle: ModalsPopoverStyle,
  val searchFieldStyle: MarketSearchFieldStyle,
  val fieldContainerStyle: MarketFieldContainerStyle,
  val selectFieldStyle: MarketTextFieldStyle,
  val tagHorizontalSpacing: DimenModel,
  val optionStyle: MarketRowStyle
)
