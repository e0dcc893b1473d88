package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * A skeleton loader: the placeholder blocks ([background]) with a gradient ([gradientColors],
 * [gradientWidthRatio] of the screen width) sweeping over them as [animation] runs; line heights,
 * the widest single line, table spacings, and the header and row styles it mimics.
 */
data class MarketSkeletonLoaderStyle(
  val animation: MarketAnimation,
  val background: RectangleStyle,
  val gradientColors: List<MarketColor>,
  val gradientWidthRatio: Float,
  val defaultLineHeight: DimenModel,
  val defaultHeaderLineHeight: DimenModel,
  val maxSingleLineTextWidth: DimenModel,
  val tableSpacingHorizontal: DimenModel,
  val tableSpacingVertical: DimenModel,
  val headerContainerStyle: MarketHeaderContainerStyle,
  val rowStyle: MarketRowStyle
)
