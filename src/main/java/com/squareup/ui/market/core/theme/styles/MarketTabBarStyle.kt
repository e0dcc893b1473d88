/*
 * Style of a tab bar: its padding, the selected and unselected tab styles, the divider, the
 * elevation and its color, the vertical content padding, the space between tabs and the
 * accessory's style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketTabBarStyle(
  val padding: FourDimenModel,
  val selectedTabStyle: MarketTabStyle,
  val unselectedTabStyle: MarketTabStyle,
  val dividerStyle: MarketDividerStyle,
  val elevation: DimenModel,
  val elevationColor: MarketColor,
  val verticalContentPadding: DimenModel,
  val tabSpacing: DimenModel,
  val accessoryStyle: MarketTabAccessoryStyle
)
