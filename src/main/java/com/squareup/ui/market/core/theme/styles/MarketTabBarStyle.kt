package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketTabBarStyle(
  val padding: FourDimenModel,
  val selectedTab: MarketTabStyle,
  val unselectedTab: MarketTabStyle,
  val dividerStyle: MarketDividerStyle,
  val accessoriesSpacing: DimenModel,
  val accessoriesPlatterRegularMaxWidth: MarketColor,
  val tabContentSpacing: DimenModel,
  val tabPadding: DimenModel,
  val tabAccessoryStyle: MarketTabAccessoryStyle
)
