/*
 * Turns the stylesheet's elevator tokens and core colors into one MarketElevatorStyle for a row of
 * tabs. A single function reads the dimension and typography token groups, builds one text color
 * set and one border color set keyed by tab state, then fills in the tab padding, fade and badge
 * measures. It keeps no state, so it can be called at any time and in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketElevatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.mdp

/**
 * The elevator style of [stylesheet], the Small size (MarketElevator's elevatorStyle(Small) takes
 * it as is, and Medium copies the medium values in): the small size tokens of the elevator
 * dimension tokens, the tab text token, colors from the core colors.
 */
internal fun mapElevatorStyle(stylesheet: MarketStylesheet): MarketElevatorStyle {
  // Besides the small size values, the border widths and badge spacing and dot size come from
  // tab-wide tokens that do not depend on size.
  val dimensions = stylesheet.dimenTokens.elevatorTokens
  val colors = stylesheet.colors
  // Built once and given to both labelStyle and textStateColors, so a tab's label and its state
  // text colors always match.
  val textColors = MarketStateColors {
    disabled(colors.text30)
    selected(colors.text10)
    pressed(colors.text10)
    normal(colors.text20)
  }
  return MarketElevatorStyle(
    labelStyle = MarketLabelStyle(
      stylesheet.typographyTokens.elevatorTokens.elevatorTabText.toMarketTextStyle(),
      textColors,
    ),
    textStateColors = textColors,
    borderStateColors = MarketStateColors {
      // Disabled and normal both use fill30, so a disabled tab's border looks like an idle one.
      // Only selection (fill10) and pressing (fill20) change the border color.
      disabled(colors.fill30)
      selected(colors.fill10)
      pressed(colors.fill20)
      normal(colors.fill30)
    },
    selectedBorderWidth = dimensions.elevatorTabSelectedValueNormalStateBorderSize.mdp,
    unselectedBorderWidth = dimensions.elevatorTabUnselectedValueNormalStateBorderSize.mdp,
    horizontalTabPadding = dimensions.elevatorSmallSizeHorizontalPadding.mdp,
    verticalTabPadding = dimensions.elevatorSmallSizeVerticalPadding.mdp,
    minTabHeight = dimensions.elevatorSmallSizeMinimumHeight.mdp,
    tabSpacing = dimensions.elevatorSmallSizeTabSpacing.mdp,
    fadeWidth = dimensions.elevatorSmallSizeFadeWidth.mdp,
    fadeColor = colors.surface5,
    badgeSpacing = dimensions.elevatorTabBadgeSpacing.mdp,
    badgeDotSize = dimensions.elevatorTabBadgeDotSize.mdp,
    badgeDotColor = colors.emphasisFill,
    criticalBadgeDotColor = colors.criticalFill,
  )
}
