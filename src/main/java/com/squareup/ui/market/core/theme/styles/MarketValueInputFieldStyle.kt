package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketValueInputFieldStyle(
  val valueInputFieldTextStyle: MarketLabelStyle,
  val displayValueTextStyle: MarketLabelStyle,
  val labelTextStyle: MarketLabelStyle,
  val horizontalPadding: DimenModel,
  val increaseButtonStyle: MarketIconButtonStyle,
  val decreaseButtonStyle: MarketIconButtonStyle
)
