/*
 * Bundles a time picker's numpad, text field and select field styles with its vertical spacing and
 * popover type.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Popover

import com.squareup.ui.model.resources.DimenModel

data class MarketTimePickerStyle(
  val numpadStyle: MarketNumpadStyle,
  val textFieldStyle: MarketTextFieldStyle,
  val selectFieldStyle: MarketSelectFieldStyle,
  val verticalSpacing: DimenModel,
  val popoverType: Popover.Type
)
