/*
 * Style of a row of paging tabs: each tab, the container padding, the selection indicator, the
 * offset of the selection, the gradient where the row overflows, the divider and the animation.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketPagingTabsStyle(
  val tabStyle: MarketTabStyle,
  val rowStyle: MarketPagingTabsStyle.RowStyle,
  val tabRowContainerPadding: FourDimenModel,
  val indicatorStyle: MarketPagingTabsStyle.IndicatorStyle,
  val overflowGradientWidth: DimenModel,
  val gradientColor: MarketColor,
  val selectionOffset: DimenModel,
  val dividerStyle: MarketDividerStyle,
  val animation: MarketAnimation
) {
  /**
   * The selection indicator: its height, its colors per state and its corner radius.
   */
  data class IndicatorStyle(
    val height: DimenModel,
    val color: MarketStateColors,
    val cornerRadius: DimenModel
  )
  /**
   * Padding above and below the tab row, and the horizontal space between its tabs.
   */
  data class RowStyle(
    val topPadding: DimenModel,
    val bottomPadding: DimenModel,
    val horizontalSpacing: DimenModel
  )
}
