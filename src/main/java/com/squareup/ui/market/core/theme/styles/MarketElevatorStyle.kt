package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of an elevator (a scrolling row of tabs): each tab's label, border and text colors per
 * state (selected tabs take the selected-state color), border widths, padding and least height;
 * the spacing between tabs, the fade at the scrolling edges and the badge dot of a tab.
 */
data class MarketElevatorStyle(
  // The first three come first because the size variants copy them by position (elevatorStyle).
  val minTabHeight: DimenModel,
  val horizontalTabPadding: DimenModel,
  val verticalTabPadding: DimenModel,
  val labelStyle: MarketLabelStyle,
  val textStateColors: MarketStateColors,
  val borderStateColors: MarketStateColors,
  val selectedBorderWidth: DimenModel,
  val unselectedBorderWidth: DimenModel,
  val tabSpacing: DimenModel,
  val fadeWidth: DimenModel,
  val fadeColor: MarketColor,
  val badgeSpacing: DimenModel,
  val badgeDotSize: DimenModel,
  val badgeDotColor: MarketColor,
  val criticalBadgeDotColor: MarketColor,
)
