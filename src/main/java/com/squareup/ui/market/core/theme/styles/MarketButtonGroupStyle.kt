package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a group of buttons: the [spacing] between them and the style of each text and icon
 * button variant (ButtonVariant / IconVariant of MarketButtonGroup).
 */
data class MarketButtonGroupStyle(
  val spacing: DimenModel,
  val primaryButton: MarketButtonStyle,
  val secondaryButton: MarketButtonStyle,
  val tertiaryButton: MarketButtonStyle,
  val destructiveButton: MarketButtonStyle,
  val primaryIconButton: MarketIconButtonStyle,
  val secondaryIconButton: MarketIconButtonStyle,
  val destructiveIconButton: MarketIconButtonStyle,
)
