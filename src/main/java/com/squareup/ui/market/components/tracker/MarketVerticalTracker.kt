/*
 * Renders a vertical step tracker in which each row pairs an indicator, and possibly a connecting
 * bar, on the left with the step's title, optional accessory, secondary label and custom content
 * on the right. MarketVerticalTracker checks the selected step, bundles variant, step count and
 * completion into one TrackerProperties, and emits one VerticalStep per step in ascending or
 * descending order. VerticalStep works out the step's progress and whether a bar follows it, then
 * hands layout to MarketVerticalStep. The style defaults to one mapped from the current stylesheet
 * for the given size.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.core.MarketVerticalTrackerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.mapVerticalTrackerStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.VerticalTrackerBarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MarketVerticalTracker(
  selectedStep: Int,
  steps: ImmutableList<VerticalTrackerStep>,
  stepDirection: StepDirection,
  variant: TrackerVariant,
  size: TrackerVariantSize,
  completed: Boolean,
  modifier: Modifier = Modifier,
  style: MarketVerticalTrackerStyle = MarketContext.marketStylesheet().verticalTrackerStyle(size),
) {
  // The range is inclusive, so with 3 steps a selectedStep of 0 through 3 passes and 4 throws
  // IllegalArgumentException.
  require(selectedStep in 0..steps.size) { "must be in range [0, ${steps.size})" }
  // Built once per composition and shared by every step, so all steps see the same variant, step
  // count and completion flag.
  val trackerProperties = TrackerProperties(
    variant = variant,
    maxStep = steps.size,
    completed = completed
  )

  Column(
    modifier = modifier.marketId(MarketVerticalTrackerId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    when (stepDirection) {
      StepDirection.ASCENDING -> {
        for (stepIndex in 0 until trackerProperties.maxStep) {
          VerticalStep(
            selectedStep = selectedStep,
            stepDirection = stepDirection,
            trackerProperties = trackerProperties,
            stepIndex = stepIndex,
            steps = steps,
            style = style
          )
        }
      }

      StepDirection.DESCENDING -> {
        // With 3 steps this visits 2, 1, 0; stepIndex still names the list position, so each title
        // stays matched to its progress and only the on-screen order flips.
        for (stepIndex in trackerProperties.maxStep - 1 downTo 0) {
          VerticalStep(
            selectedStep = selectedStep,
            stepDirection = stepDirection,
            trackerProperties = trackerProperties,
            stepIndex = stepIndex,
            steps = steps,
            style = style
          )
        }
      }
    }
  }
}

/**
 * Maps this stylesheet to a vertical tracker style for the given size, Small when none is passed;
 * the composable uses it as its default style.
 */
fun MarketStylesheet.verticalTrackerStyle(
  trackerVariantSize: TrackerVariantSize = TrackerVariantSize.Small,
): MarketVerticalTrackerStyle = mapVerticalTrackerStyle(trackerVariantSize, this)

@Composable
private fun VerticalStep(
  selectedStep: Int,
  stepDirection: StepDirection,
  trackerProperties: TrackerProperties,
  stepIndex: Int,
  steps: ImmutableList<VerticalTrackerStep>,
  style: MarketVerticalTrackerStyle,
) {
  // Progress comes from where this index sits relative to the selected step and from the tracker's
  // completed flag.
  val stepProgress = getStepProgress(
    stepIndex = stepIndex,
    selectedStep = selectedStep,
    trackerCompleted = trackerProperties.completed,
  )
  val modifier = Modifier.marketId(MarketVerticalTrackerId.Step)
  // The bar leads to the next step, so the step shown last has none.
  val renderBar = when (stepDirection) {
    // With 3 steps ascending, indexes 0 and 1 get bars; descending shows 2, 1, 0, so 2 and 1 get
    // bars and index 0, drawn last, has none.
    StepDirection.ASCENDING -> stepIndex != steps.size - 1
    StepDirection.DESCENDING -> stepIndex != 0
  }
  MarketVerticalStep(
    stepIndex = stepIndex,
    trackerProperties = trackerProperties,
    renderBar = renderBar,
    stepProgress = stepProgress,
    style = style,
    modifier = modifier,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        MarketLabel(
          text = steps[stepIndex].title,
          style = style.stepStyle.titleLabelStyle,
        )
        // The spacer is emitted only when an accessory exists, so a bare title gets no trailing
        // gap.
        steps[stepIndex].titleTrailingAccessory?.let { accessory ->
          Spacer(Modifier.width(style.stepStyle.titleTrailingAccessoryPadding.toComposeDp()))
          accessory.Accessory()
        }
      }
      steps[stepIndex].secondary?.let { secondary ->
        MarketLabel(
          text = secondary,
          style = style.stepStyle.secondaryLabelStyle,
        )
      }
      steps[stepIndex].content?.invoke()
    }
  }
}

@Composable
private fun MarketVerticalStep(
  stepIndex: Int,
  trackerProperties: TrackerProperties,
  renderBar: Boolean,
  stepProgress: MarketTrackerStepProgress,
  style: MarketVerticalTrackerStyle,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit,
) {
  // Keyed on stepIndex, so a new interaction source is created if this slot starts showing a
  // different step.
  val interactionSource = remember(stepIndex) { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled
  )
  val stepStyle = style.stepStyle
  val stateDescription = stepProgress.getStateContentDescription()
  // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the bar's
  // fillMaxHeight a bounded height, so it stretches below the indicator to the bottom of the
  // content column.
  Row(
    modifier = modifier
      .height(IntrinsicSize.Max)
      .semantics(properties = remember<SemanticsPropertyReceiver.() -> Unit>(stateDescription) {
        {
          contentDescription = stateDescription
        }
      }),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The indicator gets a fixed-size, padded box, so indicators line up across rows whatever
      // the content height.
      Box(
        modifier = Modifier
          .padding(stepStyle.indicatorPadding)
          .size(stepStyle.indicatorSize.toComposeDp())
          .wrapContentSize(),
        contentAlignment = Alignment.TopStart
      ) {
        Indicator(
          stepIndex = stepIndex,
          stepProgress = stepProgress,
          maxStep = trackerProperties.maxStep,
          indicationState = indicationState,
          indicatorStyles = style.indicatorStyles,
          variant = trackerProperties.variant,
        )
      }
      if (renderBar) {
        // A bar leads to the next step, so it takes the completed look only when this step itself
        // is Completed.
        VerticalTrackerBar(
          completed = stepProgress == MarketTrackerStepProgress.Completed,
          styles = style.barStyle,
          modifier = Modifier.align(Alignment.CenterHorizontally)
        )
      }
    }
    Column(
      modifier = Modifier.padding(stepStyle.contentContainerPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}

@Composable
private fun VerticalTrackerBar(
  completed: Boolean,
  styles: VerticalTrackerBarStyle,
  modifier: Modifier = Modifier,
) {
  // Only the fill changes with completion; the width from the style and the full height stay the
  // same.
  val rectangleStyle = if (completed) styles.completedRectangleStyle else styles.inProgressRectangleStyle
  Box(
    modifier = modifier
      .width(styles.width.toComposeDp())
      .fillMaxHeight()
      .background(rectangleStyle)
  )
}
