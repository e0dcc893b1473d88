package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** The size steps of a tracker. */
enum class TrackerVariantSize {
  Small,
  Medium,
  Large
}

/** One style per step progress: for completed steps, steps still ahead, and the current step. */
data class TrackerStepProgressStyles<T>(
  val completed: T,
  val inProgress: T,
  val current: T
)

/** The indicator of a step: its size, icon tint, inner padding and background. */
data class MarketTrackerIndicatorStyle(
  val size: DimenModel,
  val iconTint: MarketStateColors,
  val contentPadding: DimenModel,
  val background: RectangleStyle
)

/** The indicators of each tracker variant (circle, icon, check mark), per step progress. */
data class TrackerIndicatorStyles(
  val circleStyle: TrackerStepProgressStyles<MarketTrackerIndicatorStyle>,
  val iconStyle: TrackerStepProgressStyles<MarketTrackerIndicatorStyle>,
  val checkmarkStyle: TrackerStepProgressStyles<MarketTrackerIndicatorStyle>
)

/** The bars between the steps of a horizontal tracker and their widths. */
data class HorizontalTrackerBarStyles(
  val completedDividerStyle: MarketDividerStyle,
  val inProgressDividerStyle: MarketDividerStyle,
  val compactWidth: DimenModel,
  val regularWidth: DimenModel
)

/** A step of a horizontal tracker. */
data class MarketHorizontalTrackerStepStyle(
  val progressLabelStyle: TrackerStepProgressStyles<MarketLabelStyle>,
  val regularStepSpacing: DimenModel,
  val compactStepSpacing: DimenModel,
  val minWidth: DimenModel,
  val maxWidth: DimenModel,
  val maxLines: Int,
  val indicatorLabelSpacing: DimenModel,
  val contentPadding: FourDimenModel
)

/** A horizontal tracker. */
data class MarketHorizontalTrackerStyle(
  val stepStyle: MarketHorizontalTrackerStepStyle,
  val indicatorStyles: TrackerIndicatorStyles,
  val barStyles: HorizontalTrackerBarStyles
)

/** The bar between the steps of a vertical tracker. */
data class VerticalTrackerBarStyle(
  val completedRectangleStyle: RectangleStyle,
  val inProgressRectangleStyle: RectangleStyle,
  val width: DimenModel
)

/** A step of a vertical tracker. */
data class MarketVerticalTrackerStepStyle(
  val titleLabelStyle: MarketLabelStyle,
  val secondaryLabelStyle: MarketLabelStyle,
  val titleTrailingAccessoryPadding: DimenModel,
  val indicatorSize: DimenModel,
  val indicatorPadding: FourDimenModel,
  val contentContainerPadding: FourDimenModel
)

/** A vertical tracker. */
data class MarketVerticalTrackerStyle(
  val stepStyle: MarketVerticalTrackerStepStyle,
  val indicatorStyles: TrackerIndicatorStyles,
  val barStyle: VerticalTrackerBarStyle
)
