package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of the pull-to-refresh indicator: a round badge ([backgroundColor], [borderColor],
 * [borderRadius]) holding an arrow ([arrowColor]) that turns into a spinning radial progress
 * meter ([radialStyle]).
 */
data class MarketPullRefreshIndicatorStyle(
  val backgroundColor: MarketColor,
  val arrowColor: MarketColor,
  val borderColor: MarketColor,
  val borderRadius: DimenModel,
  val radialStyle: MarketRadialProgressMeterStyle,
)
