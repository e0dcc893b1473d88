package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.squareup.ui.market.components.MarketDivider
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRowContainer
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.components.core.MarketHorizontalTrackerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.mapHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.withPadding
import com.squareup.ui.market.core.theme.styles.tracker.HorizontalTrackerBarStyles
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Horizontal tracker composable that displays a series of steps that can be selected.
 *
 * If there are no bars displayed, steps are separated only by spacing.  In cases where bars
 * must be displayed, they take up the space between steps.
 *
 * If the compact value is false (compact = false), the composable attempts to display the
 * regular steps and bars.  If they do not fit within the available width, the compact steps and
 * bars are displayed instead.  In the compact version, only the currently selected step displays
 * its label.  If the compact value is true, the composable always displays the compact version.
 *
 * @param selectedStep The currently selected step.
 * @param steps The information about each step in the horizontal tracker.  The size of the steps
 * determines the maximum number of steps that can be displayed.
 * @param variant The appearance of the step indicators in the horizontal tracker.
 * @param size The size of the steps in the horizontal tracker based on the variant.
 * @param hasBars Whether bars should be displayed between tracker steps.
 * @param compact Whether the steps and bars should always be 'compact' resulting in a more
 * condensed view of the tracker.
 * @param completed Tracks whether the tracker has completed all of its steps.
 * @param modifier Modifier to be applied to the layout of the horizontal tracker.
 * @param style Optional overrides for the stylesheet default style for horizontal trackers.
 */
@Composable
public fun MarketHorizontalTracker(
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  variant: TrackerVariant,
  size: TrackerVariantSize,
  hasBars: Boolean,
  compact: Boolean,
  completed: Boolean,
  modifier: Modifier = Modifier,
  style: MarketHorizontalTrackerStyle = MarketContext.marketStylesheet().horizontalTrackerStyle(
    hasBars = hasBars,
    trackerVariantSize = size
  ),
) {
  // Accepts 0 through steps.size inclusive; any other value throws IllegalArgumentException before
  // anything is composed.
  require(selectedStep in 0..steps.size) { "must be in range [0, ${steps.size})" }

  // Rebuilt whenever any key changes. steps.size is a key because it becomes maxStep, which bounds
  // the step loop and marks the last step.
  val trackerProperties = remember(hasBars, variant, compact, steps.size, completed) {
    TrackerProperties(
      variant = variant,
      maxStep = steps.size,
      completed = completed
    )
  }

  // selectableGroup lets accessibility services treat the individual selectable steps as one
  // group.
  SubcomposeLayout(
    modifier = modifier.marketId(MarketHorizontalTrackerId).selectableGroup()
  ) { constraints ->
    if (compact) {
      // Always be compact.
      val measurables = subcompose(StepSlot.COMPACT_STEP) {
        MarketHorizontalTrackerSteps(
          trackerProperties = trackerProperties,
          selectedStep = selectedStep,
          steps = steps,
          hasBars = hasBars,
          style = style,
          isCompact = true,
        )
      }
      placeHorizontalCenterVertically(constraints, measurables)
    } else {
      // Measure the non-compact version and see if it is able to fit within the provided
      // boundaries.
      val nonCompactMeasurables = subcompose(StepSlot.NON_COMPACT_STEP) {
        MarketHorizontalTrackerSteps(
          trackerProperties = trackerProperties,
          selectedStep = selectedStep,
          steps = steps,
          hasBars = hasBars,
          style = style,
          isCompact = false,
        )
      }

      // Each step row already carries its trailing spacing and bar, so the sum of their minimum
      // intrinsic widths is the whole tracker's width. For example, rows of 120, 120 and 80 sum to
      // 320, which fits a maxWidth of 360 but not one of 300.
      var containerWidth = 0
      nonCompactMeasurables.forEach { measurable ->
        containerWidth += measurable.minIntrinsicWidth(constraints.maxHeight)
      }

      // On an exact fit the regular layout is kept; the compact one is subcomposed only when the
      // regular steps overflow.
      if (containerWidth <= constraints.maxWidth) {
        placeHorizontalCenterVertically(constraints, nonCompactMeasurables)
      } else {
        // This uses a separate slot id from the regular steps because the regular steps were
        // already subcomposed in this pass. Subcomposing the same slot id twice in one measure
        // pass throws.
        val compactMeasurables = subcompose(StepSlot.COMPACT_STEP) {
          MarketHorizontalTrackerSteps(
            trackerProperties = trackerProperties,
            selectedStep = selectedStep,
            steps = steps,
            hasBars = hasBars,
            style = style,
            isCompact = true,
          )
        }

        placeHorizontalCenterVertically(constraints, compactMeasurables)
      }
    }
  }
}

@Composable
internal fun MarketHorizontalTrackerSteps(
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle,
  isCompact: Boolean
) {
  val maxStep = trackerProperties.maxStep
  // maxStep equals steps.size, so every index from repeat stays within steps.
  repeat(maxStep) { stepIndex ->
    val isStepSelected = getStepProgress(stepIndex, selectedStep, trackerProperties.completed)
    val step = steps[stepIndex]
    MarketHorizontalStep(
      stepIndex = stepIndex,
      label = step.label,
      trackerProperties = trackerProperties,
      hasBars = hasBars,
      stepProgress = isStepSelected,
      isCurrentSelectedStep = when {
        // Once the tracker is completed, the last step is treated as the current one regardless of
        // selectedStep.
        trackerProperties.completed -> {
          stepIndex == trackerProperties.maxStep - 1
        }

        else -> stepIndex == selectedStep
      },
      isCompact = isCompact,
      modifier = Modifier.marketId(MarketHorizontalTrackerId.Step),
      style = style,
      onStepSelected = step.onStepSelected,
    )
  }
}

/**
 * Renders an entire step for the horizontal tracker.  There are two sections:
 *
 * 1. Rendering the appropriate step indicator given the variant.
 *
 * 2. If appropriate, render the spacing and the bars if those are visible.  The last step does
 * not render an additional bar because it signifies the end of the tracker.
 *
 *
 * @param stepIndex The index representing this step.
 * @param label The label of the step.
 * @param trackerProperties Details properties used for displaying the horizontal tracker.
 * @param hasBars Whether the horizontal tracker should display bars as separators for
 * steps.
 * @param stepProgress The progress status of this step.
 * @param isCurrentSelectedStep Whether this is the currently selected step for the horizontal
 * tracker.  In the compact version, only the currently selected step displays its label.
 * @param isCompact Whether the horizontal tracker is using the compact version of bars.
 * @param modifier Applied to the horizontal tracker step.
 * @param enabled If false, disables step selection interaction stopping calls to [onStepSelected].
 * @param onStepSelected Event function to track when step selection should occur for the
 * horizontal tracker.
 * @param style The style for the horizontal tracker.
 */
@Composable
private fun MarketHorizontalStep(
  stepIndex: Int,
  label: TextValue,
  trackerProperties: TrackerProperties,
  hasBars: Boolean,
  isCompact: Boolean,
  stepProgress: MarketTrackerStepProgress,
  isCurrentSelectedStep: Boolean,
  onStepSelected: ((stepIndex: Int) -> Unit)?,
  style: MarketHorizontalTrackerStyle,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // Keyed on stepIndex so a step moved to another index gets a fresh interaction source. This one
  // source drives both the selectable row and the visual indication state.
  val visualIndicationInteractionSource = remember(stepIndex) { MutableInteractionSource() }
  val visualIndicationState =
    rememberVisualIndicationState(
      interactionSource = visualIndicationInteractionSource,
      isEnabled = enabled,
    )

  val stepStyle = style.stepStyle

  // Spacing between steps depends on whether the compact version is displayed.
  val spacing = when {
    // Compact and regular spacing apply both to the gaps around bars and to the plain gaps between
    // steps.
    isCompact -> stepStyle.compactStepSpacing.toComposeDp()
    else -> stepStyle.regularStepSpacing.toComposeDp()
  }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    MarketSelectableRow(
      index = stepIndex,
      isSelected = isCurrentSelectedStep,
      modifier = Modifier.widthIn(stepStyle.minWidth.toComposeDp(), stepStyle.maxWidth.toComposeDp()),
      contentPadding = stepStyle.contentPadding,
      stateDescription = stepProgress.getStateContentDescription(),
      onStepSelected = onStepSelected,
      interactionSource = visualIndicationInteractionSource
    ) {
      // Step Indicator
      MarketHorizontalStepIndicatorLabel(
        stepStyle = stepStyle,
        trackerProperties = trackerProperties,
        style = style,
        stepIndex = stepIndex,
        stepProgress = stepProgress,
        visualIndicationState = visualIndicationState,
        isCompact = isCompact,
        isCurrentSelectedStep = isCurrentSelectedStep,
        label = label
      )
    }

    // Only steps before the last get a trailing separator. With three steps and bars this gives
    // two bars and four spacers; without bars it gives two spacers.
    if (hasBars && stepIndex + 1 != trackerProperties.maxStep) {
      Spacer(modifier = Modifier.width(spacing))
      TrackerBars(
        completed = stepProgress == MarketTrackerStepProgress.Completed,
        isCompact = isCompact,
        styles = style.barStyles
      )
      Spacer(modifier = Modifier.width(spacing))
    } else if (!hasBars && stepIndex + 1 != trackerProperties.maxStep) {
      Spacer(modifier = Modifier.width(spacing))
    }
  }
}

/**
 * Displays the step indicator and the step label (if necessary).
 * When the compact mode is enabled, the step label is only displayed for the currently selected
 * step.  In non-compact mode, the label is always displayed.
 */
@Composable
private fun RowScope.MarketHorizontalStepIndicatorLabel(
  stepStyle: MarketHorizontalTrackerStepStyle,
  trackerProperties: TrackerProperties,
  style: MarketHorizontalTrackerStyle,
  stepIndex: Int,
  stepProgress: MarketTrackerStepProgress,
  visualIndicationState: VisualIndicationState,
  isCompact: Boolean,
  isCurrentSelectedStep: Boolean,
  label: TextValue
) {
  val spacingModifier =
    Modifier.width(stepStyle.indicatorLabelSpacing.toComposeDp())

  val variant = trackerProperties.variant

  val indicatorStyles = style.indicatorStyles
  Indicator(
    stepIndex = stepIndex,
    stepProgress = stepProgress,
    maxStep = trackerProperties.maxStep,
    indicationState = visualIndicationState,
    indicatorStyles = indicatorStyles,
    variant = variant
  )

  when {
    // In compact mode only the current step shows its label, and the indicator-to-label spacer
    // goes with it so other steps have no trailing gap.
    isCompact -> {
      if (isCurrentSelectedStep) {
        Spacer(spacingModifier)
        MarketHorizontalStepIndicatorLabelStepLabel(
          stepProgress = stepProgress,
          stepStyle = stepStyle,
          label = label
        )
      }
    }

    else -> {
      // In regular mode every step shows its label, preceded by the indicator-to-label spacer.
      Spacer(spacingModifier)
      MarketHorizontalStepIndicatorLabelStepLabel(
        stepProgress = stepProgress,
        stepStyle = stepStyle,
        label = label
      )
    }
  }
}

@Composable
private fun MarketHorizontalStepIndicatorLabelStepLabel(
  stepProgress: MarketTrackerStepProgress,
  stepStyle: MarketHorizontalTrackerStepStyle,
  label: TextValue
) {
  // The label style follows the step's progress state, matching how the indicator is chosen.
  val progressLabelStyle = basedOnStepProgressGet(
    stepProgress,
    completed = { stepStyle.progressLabelStyle.completed },
    inProgress = { stepStyle.progressLabelStyle.inProgress },
    pending = { stepStyle.progressLabelStyle.current }
  )

  MarketLabel(
    text = label,
    maxLines = stepStyle.maxLines,
    style = progressLabelStyle
  )
}

/**
 * Defaults to a small tracker without bars. The tracker composable's default style passes its own
 * hasBars and size instead.
 */
public fun MarketStylesheet.horizontalTrackerStyle(
  hasBars: Boolean = false,
  trackerVariantSize: TrackerVariantSize = TrackerVariantSize.Small
): MarketHorizontalTrackerStyle {
  return mapHorizontalTrackerStyle(trackerVariantSize, hasBars, this)
}

private fun MeasureScope.placeHorizontalCenterVertically(
  constraints: Constraints,
  measurables: List<Measurable>
): MeasureResult {
  // Every step is measured against the full incoming constraints, not against the width left after
  // earlier steps. Overflow is decided beforehand by the intrinsic-width check.
  val placeables = measurables.map { measurable -> measurable.measure(constraints) }
    .toImmutableList()
  // An empty steps list leaves no placeables here, and maxOf throws NoSuchElementException.
  val maxHeight = placeables.maxOf { it.height }
  // The layout always reports the full maxWidth, while its height is the tallest step.
  return layout(
    width = constraints.maxWidth,
    height = maxHeight,
  ) {
    // Where the composable gets placed for each icon
    var xPosition = 0

    placeables.forEach { placeable ->
      val yPosition = when {
        // Shorter steps are centred vertically. A 40-high step in a 48-high row is offset by 4;
        // odd differences round down, so 39 in 48 is offset by 4.
        placeable.height != maxHeight -> (maxHeight - placeable.height) / 2
        else -> 0
      }

      // placeRelative mirrors the x position in right-to-left layouts.
      placeable.placeRelative(
        x = xPosition,
        y = yPosition
      )

      // Steps are laid end to end from x = 0 with no extra gaps; all spacing comes from each
      // step's own spacers.
      xPosition += placeable.width
    }
  }
}

/**
 * Composes a row which is selectable and clickable.
 *
 * @param index The zero-based index of the given row.
 * @param isSelected The selection status of this row's state.
 * @param contentPadding The padding values to apply to the content of this row.
 * @param enabled Controls the enabled state of this row.
 * @param stateDescription The state description of the the row.
 * @param style Optional overrides for the stylesheet default style for rows.
 * @param interactionSource An interactable source used for the [VisualIndicationState] of this
 * row.
 * @param onStepSelected Event function to track when step selection should occur for the
 * horizontal tracker.
 * @param modifier Optional modifier.
 */
@Composable
private fun MarketSelectableRow(
  index: Int,
  isSelected: Boolean,
  contentPadding: FourDimenModel,
  stateDescription: String,
  interactionSource: MutableInteractionSource,
  onStepSelected: ((Int) -> Unit)?,
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  enabled: Boolean = true,
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit
) {
  // The state description is always set, but the row becomes selectable only when a callback
  // exists. Steps without one are announced but cannot be activated.
  val updatedModifier = Modifier
    .semantics {
      this.stateDescription = stateDescription
    }
    .then(
      when (onStepSelected) {
        null -> Modifier
        else -> Modifier.selectable(
          selected = isSelected,
          interactionSource = interactionSource,
          indication = null,
          enabled = enabled,
          role = Role.Button,
          onClick = { onStepSelected(index) }
        )
      }
    )
    .then(modifier)

  // The step style's content padding replaces the row style's own padding.
  val rowStyle = style.withPadding(contentPadding)

  MarketRowContainer(
    modifier = updatedModifier,
    interactionSource = interactionSource,
    style = rowStyle.rowBlockStyle,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      content = content
    )
  }
}

/**
 * Step indicator used in the horizontal tracker.  The indicator changes depending on the
 * [MarketTrackerStepProgress] status of the step.  For the circle variant, the last step is drawn
 * as an outlined circle even when it is completed.
 *
 * @param stepIndex The location of this step in the tracker.
 * @param stepProgress The [MarketTrackerStepProgress] state of this step.
 * @param maxStep The maximum number of steps for this tracker.
 * @param indicationState The current [VisualIndicationState] for this step.
 * @param indicatorStyles The [TrackerIndicatorStyles] used to style the indicator for different
 * [MarketTrackerIndicatorStyle] statuses for each [TrackerVariant].
 * @param variant The [TrackerVariant] for the step.
 */
@Composable
internal fun Indicator(
  stepIndex: Int,
  stepProgress: MarketTrackerStepProgress,
  maxStep: Int,
  indicationState: VisualIndicationState,
  indicatorStyles: TrackerIndicatorStyles,
  variant: TrackerVariant,
) {
  when (variant) {
    TrackerVariant.Circle -> {
      // For the circle variant, a completed last step reuses the current-style outlined circle.
      // Every other completed step uses the small completed circle.
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          when (stepIndex) {
            // The last step keeps the outlined circle even when completed.
            maxStep - 1 -> {
              OutlinedCircle(
                visualIndicationState = indicationState,
                style = indicatorStyles.circleStyle.current
              )
            }

            else -> {
              SmallCircleIndicator(
                visualIndicationState = indicationState,
                style = indicatorStyles.circleStyle.completed
              )
            }
          }
        },
        inProgress = {
          SmallCircleIndicator(
            visualIndicationState = indicationState,
            style = indicatorStyles.circleStyle.inProgress
          )
        },
        pending = {
          OutlinedCircle(
            visualIndicationState = indicationState,
            style = indicatorStyles.circleStyle.current
          )
        }
      )
    }

    is TrackerVariant.Icon -> {
      // variant is passed through because the icon helpers draw the variant's own painter in every
      // state; only the tint changes.
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          MarketHorizontalTrackerCompletedIcon(
            visualIndicationState = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.completed
          )
        },
        inProgress = {
          MarketHorizontalTrackerInProgressIcon(
            visualIndicationState = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.inProgress
          )
        },
        pending = {
          MarketHorizontalTrackerCurrentIcon(
            visualIndicationState = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.current
          )
        }
      )
    }

    TrackerVariant.Check -> {
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          CheckmarkCircle(
            visualIndicationState = indicationState,
            checkmarkStyle = indicatorStyles.checkmarkStyle.completed
          )
        },
        inProgress = {
          OutlinedCircle(
            visualIndicationState = indicationState,
            style = indicatorStyles.checkmarkStyle.inProgress
          )
        },
        pending = {
          OutlinedCircle(
            visualIndicationState = indicationState,
            style = indicatorStyles.checkmarkStyle.current
          )
        }
      )
    }
  }
}

/**
 * Renders the icon for a [MarketTrackerStepProgress.Current] step.
 *
 */
@Composable
private fun MarketHorizontalTrackerCurrentIcon(
  visualIndicationState: VisualIndicationState,
  variant: TrackerVariant,
  style: MarketTrackerIndicatorStyle
) {
  // The cast only succeeds for TrackerVariant.Icon. Indicator calls this only from that branch,
  // and any other variant would throw ClassCastException.
  MarketIcon(
    iconTints = style.iconTint,
    contentDescription = "",
    indicationState = visualIndicationState,
    painter = { (variant as TrackerVariant.Icon).painter() }
  )
}

/**
 * Renders the icon for a [MarketTrackerStepProgress.InProgress] step.
 *
 */
@Composable
private fun MarketHorizontalTrackerInProgressIcon(
  visualIndicationState: VisualIndicationState,
  variant: TrackerVariant,
  style: MarketTrackerIndicatorStyle
) {
  // Same cast as the current icon; valid only for TrackerVariant.Icon.
  MarketIcon(
    iconTints = style.iconTint,
    indicationState = visualIndicationState,
    contentDescription = "",
    painter = { (variant as TrackerVariant.Icon).painter() }
  )
}

/**
 * Renders the icon for a [MarketTrackerStepProgress.Completed] step.
 *
 */
@Composable
private fun MarketHorizontalTrackerCompletedIcon(
  visualIndicationState: VisualIndicationState,
  variant: TrackerVariant,
  style: MarketTrackerIndicatorStyle
) {
  // Same cast as the current icon; valid only for TrackerVariant.Icon.
  MarketIcon(
    iconTints = style.iconTint,
    indicationState = visualIndicationState,
    contentDescription = "",
    painter = { (variant as TrackerVariant.Icon).painter() }
  )
}

/**
 * Renders the Bars used on the horizontal tracker.  Bars display whether the step is in progress or
 * completed and whether the bar should be compact by changing the style and size of the bar.
 *
 * @param isCompact Whether the bar should be compact.
 * @param completed Whether the step is completed.  The style of the bar depends on whether the
 * step is completed or in progress.
 * @param styles The styles for the bars: a style for when the step is in progress, a style for
 * when the step is completed, and the compact and regular widths.
 */
@Composable
private fun TrackerBars(
  isCompact: Boolean,
  completed: Boolean,
  styles: HorizontalTrackerBarStyles
) {
  val dividerStyle = when {
    completed -> {
      styles.completedDividerStyle
    }

    else -> {
      styles.inProgressDividerStyle
    }
  }

  // Bar width switches with compact mode, so compact layouts shrink both the bars and the spacing
  // around them.
  val modifier = Modifier.width(
    when {
      isCompact -> styles.compactWidth.toComposeDp()
      else -> styles.regularWidth.toComposeDp()
    }
  )

  MarketDivider(
    modifier = modifier,
    style = dividerStyle
  )
}

/**
 * Renders a checkmark inside a circle which is used to signify the step has been completed.
 *
 * @param checkmarkStyle The styles for the checkmark circle composable.  Contains a style for
 * [MarketTrackerIndicatorStyle.iconTint], [MarketTrackerIndicatorStyle.background], size,
 * and [MarketTrackerIndicatorStyle.contentPadding].
 */
@Composable
private fun CheckmarkCircle(
  visualIndicationState: VisualIndicationState,
  checkmarkStyle: MarketTrackerIndicatorStyle
) {
  // The order matters: the background fills the full indicator size, and the padding then insets
  // only the checkmark inside it.
  val modifier = Modifier
    .size(size = checkmarkStyle.size.toComposeDp())
    .background(
      background = checkmarkStyle.background,
      indicationState = visualIndicationState
    )
    .padding(checkmarkStyle.contentPadding.toComposeDp())

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    MarketIcon(
      iconTints = checkmarkStyle.iconTint,
      indicationState = visualIndicationState,
      contentDescription = "",
      painter = { MarketIcons.checkmark.painter() }
    )
  }
}

/**
 * Renders a round outlined shape which indicates the step is in a current step state.
 *
 * @param style The styles for the outlined circle composable.  Contains the size and
 * [MarketTrackerIndicatorStyle.background].
 */
@Composable
private fun OutlinedCircle(
  visualIndicationState: VisualIndicationState,
  style: MarketTrackerIndicatorStyle
) {
  Box(
    modifier = Modifier
      .size(size = style.size.toComposeDp())
      .background(
        background = style.background,
        indicationState = visualIndicationState
      )
  )
}

/**
 * Renders the small indicator icon used as a small circle step indicator.
 *
 * @param style The styles for the small circle composable.  Contains a style for
 * [MarketTrackerIndicatorStyle.iconTint], size, and
 * [MarketTrackerIndicatorStyle.contentPadding].
 */
@Composable
private fun SmallCircleIndicator(
  visualIndicationState: VisualIndicationState,
  style: MarketTrackerIndicatorStyle
) {

  // The painter is obtained once during composition and handed to the icon through a lambda that
  // just returns it.
  val indicator = MarketIcons.indicatorSmall.painter()

  // Size is applied before padding, so the small indicator draws inside the style size minus its
  // content padding.
  val modifier = Modifier
    .size(style.size.toComposeDp())
    .padding(style.contentPadding.toComposeDp())
  MarketIcon(
    iconTints = style.iconTint,
    contentDescription = "Small Indicator",
    modifier = modifier,
    painter = { indicator },
    indicationState = visualIndicationState
  )
}

