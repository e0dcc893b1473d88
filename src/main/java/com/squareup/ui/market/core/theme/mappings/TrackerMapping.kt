/*
 * Builds horizontal and vertical tracker styles for the Small, Medium and Large sizes.
 * trackerSizeTokens reads one size's vertical tracker dimension tokens into a TrackerSizeTokens.
 * Both public mappers pass that object to trackerIndicatorStyles, which builds the circle, icon
 * and checkmark indicator sets shared by both trackers. Each mapper then adds its own label styles
 * from textStyles and its own bars: recolored divider styles for horizontal, rounded rectangles
 * for vertical. Colors throughout come from stylesheet.colors.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.tracker.HorizontalTrackerBarStyles
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerStepProgressStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.VerticalTrackerBarStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** The tracker tokens of one size step (the vertical tracker's tokens; both trackers share them). */
private class TrackerSizeTokens(
  val barWidth: DimenModel,
  val barRadius: DimenModel,
  val barVerticalPadding: DimenModel,
  val contentBottomPadding: DimenModel,
  val contentGap: DimenModel,
  val indicatorContentGap: DimenModel,
  val indicatorHorizontalPadding: DimenModel,
  val indicatorVerticalPadding: DimenModel,
  val indicatorSize: DimenModel,
  val titlePillGap: DimenModel
)

/**
 * An extension on MarketStylesheet so the body can reach dimenTokens directly. indicatorSize takes
 * only the token's width, and the indicator is later used as a single size.
 */
private fun MarketStylesheet.trackerSizeTokens(size: TrackerVariantSize): TrackerSizeTokens =
  with(dimenTokens.verticalTrackerTokens) {
    /**
     * The when is an expression with no else branch, so it must cover every TrackerVariantSize; a
     * new size stops compilation here until a branch is added.
     */
    when (size) {
      // Arguments are positional and must follow the constructor order: bar width, bar radius, bar
      // vertical padding, content bottom padding, content gap, indicator content gap, indicator
      // horizontal and vertical padding, indicator size, title pill gap. Swapping two DimenModels
      // would still compile.
      TrackerVariantSize.Small -> TrackerSizeTokens(
        verticalTrackerSmallSizeBarWidth.mdp, verticalTrackerSmallSizeBarRadius.mdp,
        verticalTrackerSmallSizeBarVerticalPadding.mdp, verticalTrackerSmallSizeContentBottomPadding.mdp,
        verticalTrackerSmallSizeContentGap.mdp, verticalTrackerSmallSizeIndicatorContentGap.mdp,
        verticalTrackerSmallSizeIndicatorHorizontalPadding.mdp,
        verticalTrackerSmallSizeIndicatorVerticalPadding.mdp,
        verticalTrackerSmallSizeIndicatorSizeWidth.mdp, verticalTrackerSmallSizeTitlePillGap.mdp
      )
      TrackerVariantSize.Medium -> TrackerSizeTokens(
        verticalTrackerMediumSizeBarWidth.mdp, verticalTrackerMediumSizeBarRadius.mdp,
        verticalTrackerMediumSizeBarVerticalPadding.mdp, verticalTrackerMediumSizeContentBottomPadding.mdp,
        verticalTrackerMediumSizeContentGap.mdp, verticalTrackerMediumSizeIndicatorContentGap.mdp,
        verticalTrackerMediumSizeIndicatorHorizontalPadding.mdp,
        verticalTrackerMediumSizeIndicatorVerticalPadding.mdp,
        verticalTrackerMediumSizeIndicatorSizeWidth.mdp, verticalTrackerMediumSizeTitlePillGap.mdp
      )
      TrackerVariantSize.Large -> TrackerSizeTokens(
        verticalTrackerLargeSizeBarWidth.mdp, verticalTrackerLargeSizeBarRadius.mdp,
        verticalTrackerLargeSizeBarVerticalPadding.mdp, verticalTrackerLargeSizeContentBottomPadding.mdp,
        verticalTrackerLargeSizeContentGap.mdp, verticalTrackerLargeSizeIndicatorContentGap.mdp,
        verticalTrackerLargeSizeIndicatorHorizontalPadding.mdp,
        verticalTrackerLargeSizeIndicatorVerticalPadding.mdp,
        verticalTrackerLargeSizeIndicatorSizeWidth.mdp, verticalTrackerLargeSizeTitlePillGap.mdp
      )
    }
  }

/**
 * The indicators: completed steps in the primary text color, steps ahead in the tertiary one; the
 * current step is an outlined circle (or the primary-colored icon / check mark).
 */
private fun MarketStylesheet.trackerIndicatorStyles(tokens: TrackerSizeTokens): TrackerIndicatorStyles {
  // Every indicator background, whether bare, outlined or filled, shares this radiusCircle shape.
  val circle = MarketRoundedCornerShape(borderRadii.radiusCircle)
  // Every indicator shares tokens.indicatorSize and spacing50 content padding; only the tint and
  // the background vary. The default background is the bare circle with no fill or border.
  fun indicator(tint: MarketColor, background: RectangleStyle = RectangleStyle(shape = circle)) =
    MarketTrackerIndicatorStyle(
      size = tokens.indicatorSize,
      iconTint = MarketStateColors(tint),
      contentPadding = spacings.spacing50,
      background = background
    )
  // The current step's ring: a text10 border whose stroke is tokens.barWidth, the same token the
  // vertical tracker uses for its bar width.
  val outlined = RectangleStyle(
    shape = circle,
    borderColor = MarketStateColors(colors.text10),
    borderWidth = StateValueSelector(tokens.barWidth)
  )
  // A fill10 disc, used only for a completed step in the checkmark set, where the mark is tinted
  // textInverse.
  val filled = RectangleStyle(shape = circle, color = MarketStateColors(colors.fill10))
  // Traced by state: completed is a bare text10 circle in the circle and icon sets, but a
  // textInverse mark on the fill10 disc in the checkmark set. In progress is text30 in all three
  // sets. Current is the outlined text10 ring for circle and checkmark, and for icon it is an
  // emphasisText tint with no ring.
  return TrackerIndicatorStyles(
    circleStyle = TrackerStepProgressStyles(
      completed = indicator(colors.text10),
      inProgress = indicator(colors.text30),
      current = indicator(colors.text10, outlined)
    ),
    iconStyle = TrackerStepProgressStyles(
      completed = indicator(colors.text10),
      inProgress = indicator(colors.text30),
      current = indicator(colors.emphasisText)
    ),
    checkmarkStyle = TrackerStepProgressStyles(
      completed = indicator(colors.textInverse, filled),
      inProgress = indicator(colors.text30),
      current = indicator(colors.text10, outlined)
    )
  )
}

/**
 * Mapper for [MarketHorizontalTrackerStyle] of [size]; without [hasBars] the steps sit side by side
 * with no bars between them.
 */
fun mapHorizontalTrackerStyle(
  size: TrackerVariantSize,
  hasBars: Boolean,
  stylesheet: MarketStylesheet
): MarketHorizontalTrackerStyle = with(stylesheet) {
  // Horizontal trackers read the same vertical tracker tokens as the vertical mapper below.
  val tokens = trackerSizeTokens(size)
  // One MEDIUM_20 label recolored per state: completed and current in text10, in progress in
  // text30.
  val label = textStyles[MarketLabelType.MEDIUM_20]
  // With hasBars true, both compact and regular bar widths are spacing800; with false, both are 0
  // dp. The bar length is the same in compact and regular layouts either way.
  val barWidth = if (hasBars) spacings.spacing800 else 0.mdp
  // A step's width runs from the indicator size up to spacing2000, and labels are capped at two
  // lines. Regular spacing uses contentGap, while compact spacing and indicator-to-label spacing
  // both use indicatorContentGap. Both bar states start from the small thick divider style and
  // differ only in color: text10 for completed, divider20 for in progress.
  MarketHorizontalTrackerStyle(
    stepStyle = MarketHorizontalTrackerStepStyle(
      progressLabelStyle = TrackerStepProgressStyles(
        completed = label.copy(textColor = MarketStateColors(colors.text10)),
        inProgress = label.copy(textColor = MarketStateColors(colors.text30)),
        current = label.copy(textColor = MarketStateColors(colors.text10))
      ),
      regularStepSpacing = tokens.contentGap,
      compactStepSpacing = tokens.indicatorContentGap,
      minWidth = tokens.indicatorSize,
      maxWidth = spacings.spacing2000,
      maxLines = 2,
      indicatorLabelSpacing = tokens.indicatorContentGap,
      contentPadding = FourDimenModel.of(
        horizontal = tokens.indicatorHorizontalPadding,
        vertical = tokens.indicatorVerticalPadding
      )
    ),
    indicatorStyles = trackerIndicatorStyles(tokens),
    barStyles = HorizontalTrackerBarStyles(
      completedDividerStyle = dividerStyles[DividerStyleInputs(Divider.Size.SMALL, Divider.Thickness.THICK)]
        .copy(color = colors.text10),
      inProgressDividerStyle = dividerStyles[DividerStyleInputs(Divider.Size.SMALL, Divider.Thickness.THICK)]
        .copy(color = colors.divider20),
      compactWidth = barWidth,
      regularWidth = barWidth
    )
  )
}

/** Mapper for [MarketVerticalTrackerStyle] of [size], from the vertical tracker's tokens. */
fun mapVerticalTrackerStyle(
  size: TrackerVariantSize,
  stylesheet: MarketStylesheet
): MarketVerticalTrackerStyle = with(stylesheet) {
  // The same size tokens as the horizontal tracker, so indicators of a given size match across the
  // two trackers.
  val tokens = trackerSizeTokens(size)
  // A shared rounded base with barRadius corners for both bar states; the copies below set only
  // the fill color, text10 for completed and divider20 for in progress.
  val bar = RectangleStyle(shape = MarketRoundedCornerShape(tokens.barRadius))
  // The title uses MEDIUM_30 with its own label colors, and the secondary text is PARAGRAPH_20
  // recolored to text20. The content container sits indicatorContentGap from the indicator on the
  // start side and has contentBottomPadding below it; top and end are zero.
  MarketVerticalTrackerStyle(
    stepStyle = MarketVerticalTrackerStepStyle(
      titleLabelStyle = textStyles[MarketLabelType.MEDIUM_30],
      secondaryLabelStyle = textStyles[MarketLabelType.PARAGRAPH_20]
        .copy(textColor = MarketStateColors(colors.text20)),
      titleTrailingAccessoryPadding = tokens.titlePillGap,
      indicatorSize = tokens.indicatorSize,
      indicatorPadding = FourDimenModel.of(
        horizontal = tokens.indicatorHorizontalPadding,
        vertical = tokens.indicatorVerticalPadding
      ),
      contentContainerPadding = FourDimenModel.relative(
        start = tokens.indicatorContentGap,
        top = 0.mdp,
        end = 0.mdp,
        bottom = tokens.contentBottomPadding
      )
    ),
    indicatorStyles = trackerIndicatorStyles(tokens),
    barStyle = VerticalTrackerBarStyle(
      completedRectangleStyle = bar.copy(color = MarketStateColors(colors.text10)),
      inProgressRectangleStyle = bar.copy(color = MarketStateColors(colors.divider20)),
      width = tokens.barWidth
    )
  )
}
