package com.squareup.ui.market.core.theme.styles

import androidx.compose.foundation.layout.PaddingValues
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a segmented control: the container (background, border, radius, padding), each
 * segment (background, radius, padding, label, icon size), a segment's badge and how it fades per
 * state, and the animation of the selection moving between segments.
 */
data class MarketSegmentedControlStyle(
  val containerBackgroundColor: MarketStateColors,
  val containerBorderColor: MarketStateColors,
  val containerBorderWidth: DimenModel,
  val containerRadius: DimenModel,
  val containerPadding: PaddingValues,
  val segmentBackgroundColor: MarketStateColors,
  val segmentRadius: DimenModel,
  val segmentPadding: PaddingValues,
  val labelStyle: MarketLabelStyle,
  val iconStyle: MarketSize,
  val badgeStyle: MarketBadgeStyle,
  val badgeOpacity: StateValueSelector<Float>,
  val badgeSpacing: DimenModel,
  val selectionAnimation: MarketAnimation,
)
