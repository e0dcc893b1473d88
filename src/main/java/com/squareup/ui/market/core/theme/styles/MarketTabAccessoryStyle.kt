/*
 * A tab bar accessory: its content colors per state, its horizontal padding and its least width,
 * null for none.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTabAccessoryStyle(
  val contentColor: MarketStateColors,
  val horizontalPadding: DimenModel,
  val minWidth: DimenModel?
)
