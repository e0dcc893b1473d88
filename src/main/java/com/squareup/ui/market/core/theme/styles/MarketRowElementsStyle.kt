/*
 * Styles of a row's parts: the text styles of title, secondary, tertiary, side and side secondary
 * lines with their colors per state, and the icon and chevron colors. It also holds the styles of
 * the accessories a row can carry: pills, tooltip and icon buttons, button and link groups, inline
 * status, checkboxes, radios and toggles.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Two icon button styles sit apart here, iconButtonStyle and subtleButtonStyle, beside the
 * tooltip's own. The tri-state checkbox has a style separate from the plain checkbox.
 */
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
  val trailingPillStyle: MarketPillStyle,
  val tooltipIconButtonStyle: MarketTooltipIconButtonStyle,
  val iconButtonStyle: MarketIconButtonStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
  val inlineStatusStyle: MarketInlineStatusStyle,
  val subtleButtonStyle: MarketIconButtonStyle,
  val accessoryStyle: MarketAccessoryStyle,
  /** The opacity of the accessories of a disabled row. */
  val disabledAccessoryOpacity: Float,
  val checkboxStyle: MarketCheckboxStyle,
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle,
  val radioButtonStyle: MarketRadioStyle,
  val toggleStyle: MarketToggleStyle
)
