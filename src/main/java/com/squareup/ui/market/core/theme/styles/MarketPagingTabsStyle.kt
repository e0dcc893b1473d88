package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketPagingTabsStyle(
  val tab: MarketTabStyle,
  val rowStyle: MarketPagingTabsStyle.RowStyle,
  val tabRowPadding: FourDimenModel,
  val indicatorStyle: MarketPagingTabsStyle.IndicatorStyle,
  val overflowGradientWidth: DimenModel,
  val accessoryViewContainerDividerTint: MarketColor,
  val accessoryViewContainerPadding: DimenModel,
  val dividerStyle: MarketDividerStyle,
  val tabIndicatorTransition: MarketAnimation
) {
  data class IndicatorStyle(
    val height: DimenModel,
    val colors: MarketStateColors,
    val defaultWidth: DimenModel
  )
  data class RowStyle(
    val tabPaddingTop: DimenModel,
    val tabPaddingBottom: DimenModel,
    val rowOffset: DimenModel
  )
}
