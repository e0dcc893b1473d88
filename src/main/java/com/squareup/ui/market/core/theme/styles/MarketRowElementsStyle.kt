package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketRowElementsStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val secondaryTextStyle: MarketTextStyle,
  val tertiaryTextStyle: MarketTextStyle,
  val secondaryTextColor: MarketStateColors,
  val tertiaryTextColor: MarketStateColors,
  val sideTextStyle: MarketTextStyle,
  val sideSecondaryTextStyle: MarketTextStyle,
  val sideTextColor: MarketStateColors,
  val sideSecondaryTextColor: MarketStateColors,
  val iconColor: MarketStateColors,
  val chevronColor: MarketStateColors,
  val pillStyle: MarketPillStyle,
  val tooltipButtonStyle: MarketTooltipIconButtonStyle,
  val iconButtonStyle: MarketIconButtonStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
  val inlineStatusStyle: MarketInlineStatusStyle,
  val subtleIconButtonStyle: MarketIconButtonStyle,
  val accessoryStyle: MarketAccessoryStyle,
  val leadingAccessoryDisabledOpacity: Float,
  val checkboxStyle: MarketCheckboxStyle,
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle,
  val radioStyle: MarketRadioStyle,
  val toggleStyle: MarketToggleStyle
) {
  /** The opacity of the accessories of a disabled row. */
  val disabledAccessoryOpacity: Float get() = leadingAccessoryDisabledOpacity
  val trailingPillStyle: MarketPillStyle get() = pillStyle
  val subtleButtonStyle: MarketIconButtonStyle get() = subtleIconButtonStyle
  val tooltipIconButtonStyle: MarketTooltipIconButtonStyle get() = tooltipButtonStyle
  val radioButtonStyle: MarketRadioStyle get() = radioStyle
}
