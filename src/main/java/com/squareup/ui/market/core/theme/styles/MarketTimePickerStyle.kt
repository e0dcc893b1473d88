package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Popover

import com.squareup.ui.model.resources.DimenModel

data class MarketTimePickerStyle(
  val numpadStyle: MarketNumpadStyle,
  val textFieldStyle: Unit /* TODO */,
  val selectFieldStyle: Unit /* TODO */,
  val spacing: DimenModel,
  val innerPopoverStyle: Popover.Type
)
