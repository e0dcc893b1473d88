/*
 * Draws a horizontal slider from a single Layout. Modifiers on that Layout supply semantics, a
 * minimum size, pointer gestures and the track drawing, and MarketSliderMeasurePolicy places its
 * children, the thumb and an optional tooltip. MarketSliderState keeps a target value, which moves
 * during a gesture, and a committed value, which this code advances only on pointer up (commit) or
 * through the accessibility setProgress action (commitTo). rememberSliderAnimationState turns the
 * indication state and the target fraction into animated colors, scale, elevation and position,
 * and exposes them through one MarketSliderAnimationState that both the track and the thumb read.
 * rememberCanAnimateSliderPositionState watches presses and drags, so the position snaps while the
 * user is touching the slider and animates otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketSliderId
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.isPressed
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.math.MathUtils
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.modifiers.pointerInputForGestures
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/**
 * Entry point for Slider-related primitives.
 */
object MarketSlider {

  /** An optional piece of content displayed alongside the slider. */
  sealed interface Accessory {
    /** A Tooltip displayed alongside the slider content. */
    data class Tooltip(
      /** Text to display in the tooltip. */
      internal val text: String,

      /**
       * [Modifier] to be applied to the underlying tooltip.
       */
      internal val modifier: Modifier = Modifier,
    ) : Accessory {

      /** Indicates whether the tooltip should always be displayed. */
      internal var isAlwaysVisible: Boolean = false

      /**
       * Secondary constructor for setting isAlwaysVisible at creation. isAlwaysVisible is declared
       * in the class body, not in the primary constructor, so data class equals, hashCode, copy
       * and toString ignore it. Two tooltips that differ only in this flag therefore compare
       * equal.
       */
      constructor(
        text: String,
        isAlwaysVisible: Boolean,
        modifier: Modifier = Modifier,
      ) : this(
        text = text,
        modifier = modifier,
      ) {
        this.isAlwaysVisible = isAlwaysVisible
      }
    }
  }
}


/**
 * # Slider
 *
 * A Slider is used to select a value in a given range by selecting a value along a track.
 *
 * ## Customization
 *
 * - Customize colors and dimensions for different states (inactive, active) using the provided
 *   accessors.
 *
 * - For accessibility purposes you can add a Content description which will be announced by the
 *   screen reader of choice and a tooltip object for the slider.
 *
 * - You're also able to control the behavior of the slider when active by accessing the callbacks
 *   available upon interaction.
 *
 * ## APIs
 *
 * @param modifier Modifiers for the Slider element.
 * @param enabled Controls the enabled state of the slider.
 *   When `false`, the component will be disabled and won't react to user inputs. Defaults to true.
 * @param style A data class for styling different visual attributes of the component.
 *   Defaults to `marketStylesheet().sliderStyle`.
 * @param sliderState State of the Slider.
 * @param contentDescription Semantics specific properties for users of accessibility services.
 * @param stateDescription For describing the current value of the slider not taking into account
 *   any user's actions.
 * @param tooltipAccessory Accessory for presenting Market Tooltip. [MarketSlider.Accessory.Tooltip]
 * @param onValueChanged Function to be called when the slider's value changes. `(SliderEvent) -> Unit`.
 */
@Composable
fun MarketSlider(
  sliderState: MarketSliderState,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  stateDescription: ((Float) -> String)? = null,
  enabled: Boolean = true,
  tooltipAccessory: MarketSlider.Accessory.Tooltip? = null,
  onValueChanged: ((SliderEvent) -> Unit)? = null,
  style: MarketSliderStyle = MarketContext.marketStylesheet().sliderStyle,
) {
  // Six consumers share this one source: focusable, the gesture modifier, the indication state,
  // the position-animation gate, and through them the visuals. A press recorded by the gestures is
  // therefore seen by all of them.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState: VisualIndicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
    )
  // Becomes false from a press or drag start until release, cancel or stop. While it is false the
  // thumb follows the target fraction directly instead of animating toward it.
  val canAnimateSliderPosition by rememberCanAnimateSliderPositionState(
    interactionSource = interactionSource
  )

  // Gesture and semantics lambdas read the callback through this State. They always call the
  // newest onValueChanged without having to be rebuilt when the caller passes a new lambda.
  val onChangeState = rememberUpdatedState(onValueChanged)

  val layoutDirection = LocalLayoutDirection.current
  // Passed to both the gestures and the track drawing, so that touch mapping and the active fill
  // mirror together in right-to-left layouts.
  val isRtl = layoutDirection == LayoutDirection.Rtl
  val trackHeightPx = style.trackStyle.height.toComposePx()
  val minWidth = style.minWidth.toComposeDp()
  val minHeight = style.minHeight.toComposeDp()
  val animationState: MarketSliderAnimationState = rememberSliderAnimationState(
    indicationState = indicationState,
    sliderState = sliderState,
    style = style,
    canAnimateSliderPosition = canAnimateSliderPosition
  )
  // Handed to the gesture modifier. Compose cancels this scope when the slider leaves composition.
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  // The thumb radius serves as the horizontal inset for touch mapping and for drawing alike. Both
  // therefore use the same usable span: the full width minus one thumb diameter.
  val thumbRadiusPx = style.thumbStyle.radius.toComposePx()
  // Shadows the parameter. focusable reports focus changes to the shared interaction source and
  // does nothing while the slider is disabled.
  val modifier = modifier.marketId(MarketSliderId).focusable(enabled, interactionSource)

  // The remember keys are the inputs the block captures. The committed value itself is read inside
  // the block each time semantics are computed, so value changes need no new lambda.
  val sliderSemantics = remember(sliderState, enabled, contentDescription, stateDescription, onChangeState) {
    fun SemanticsPropertyReceiver.() {
      // Accessibility services see the committed value, not the in-gesture target.
      progressBarRangeInfo = ProgressBarRangeInfo(
        sliderState.committed.value,
        range = sliderState.committed.range
      )
      // An accessibility adjustment sends SliderActive, then ValueChanged only when commitTo
      // reports a change, then SliderInactive, which mirrors a touch gesture. The returned Boolean
      // tells the framework whether the action took effect.
      setProgress(
        label = "Progress",
        action = { targetValue: Float ->
          onChangeState.value?.invoke(SliderEvent.SliderActive)
          val committed = sliderState.commitTo(targetValue)
          if (committed) onChangeState.value?.invoke(SliderEvent.ValueChanged(sliderState.committed.value))
          onChangeState.value?.invoke(SliderEvent.SliderInactive)
          committed
        }
      )
      if (!enabled) disabled()
      if (contentDescription != null) {
        this.contentDescription = contentDescription
      }
      if (stateDescription != null) {
        // The description is built from the committed value, so during a drag it reflects the last
        // committed position.
        this.stateDescription = stateDescription(sliderState.committed.value)
      }
    }
  }
  // Order matters: sizeIn comes before the gesture and drawing modifiers, so the touch area and
  // the drawn track both see the size after the minimum has been applied.
  Layout(
    modifier = modifier
      .semantics(mergeDescendants = true, properties = sliderSemantics)
      .sizeIn(minWidth = minWidth, minHeight = minHeight)
      .sliderGestures(
        sliderState = sliderState,
        coroutineScope = coroutineScope,
        interactionSource = interactionSource,
        enabled = enabled,
        isRtl = isRtl,
        onChangeState = onChangeState,
        horizontalInset = thumbRadiusPx,
      )
      .drawTrack(
        animationState = animationState,
        heightPx = trackHeightPx,
        isRtl = isRtl,
        thumbRadiusPx = thumbRadiusPx
      ),
    measurePolicy = rememberMeasurePolicy(
      animationState = animationState,
      style = style,
    ),
    content = {
      Thumb(
        animationState = animationState,
        style = style.thumbStyle,
        modifier = Modifier.marketId(MarketSliderId.Thumb)
      )

      if (tooltipAccessory != null) {
        // Visible when isAlwaysVisible is set. Otherwise it shows while the slider is pressed or
        // focused, but stays hidden while the thumb is still animating to a new position.
        SliderTooltip(
          label = tooltipAccessory.text,
          indicationState = indicationState,
          visible = tooltipAccessory.isAlwaysVisible || ((indicationState.isPressed || indicationState.isFocused) && !animationState.isSliderPositionAnimationRunning),
          style = style.tooltipStyle,
          modifier = tooltipAccessory.modifier
        )
      }
    },
  )
}

/**
 * State starts as true. A press or drag start sets it to false; a release, a press cancel, a drag
 * cancel or a drag stop sets it back to true. Other interactions, such as focus, leave it
 * unchanged.
 */
@Composable
internal fun rememberCanAnimateSliderPositionState(
  interactionSource: InteractionSource
): State<Boolean> {
  val canAnimateSliderPositionState = remember { mutableStateOf(true) }

  // Keyed on Unit, so collection starts once. It continues until the composable leaves composition
  // and the effect's coroutine is cancelled.
  LaunchedEffect(Unit) {
    interactionSource.interactions.collect { interaction ->
      when (interaction) {
        is PressInteraction.Press,
        is DragInteraction.Start -> canAnimateSliderPositionState.value = false
        is PressInteraction.Release,
        is PressInteraction.Cancel,
        is DragInteraction.Cancel,
        is DragInteraction.Stop -> canAnimateSliderPositionState.value = true
      }
    }
  }
  return canAnimateSliderPositionState
}

/**
 * Converts the style sizes and the screen width to pixels, then caches one
 * MarketSliderMeasurePolicy until any of these values or the animation state changes. The screen
 * width is what the policy receives as maxWidthPx.
 */
@Composable
private fun rememberMeasurePolicy(
  animationState: MarketSliderAnimationState,
  style: MarketSliderStyle,
): MeasurePolicy {
  val thumbRadiusPx = style.thumbStyle.radius.toComposePx()
  val minHeightPx = style.minHeight.toComposePx()
  // screenWidthDp is a whole number of dp, and roundToPx rounds to the nearest pixel. For example,
  // 411dp at density 2.625 is 1078.875, which becomes 1079 px.
  val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
  // The popover's content spacing becomes the vertical gap that the measure policy uses for the
  // tooltip.
  val verticalMarginPx = style.tooltipStyle.tooltipStyle.popoverContentSpacing.toComposePx()

  return remember(animationState, thumbRadiusPx, minHeightPx, verticalMarginPx, screenWidthPx) {
    MarketSliderMeasurePolicy(
      animationState = animationState,
      thumbRadiusPx = thumbRadiusPx,
      maxWidthPx = screenWidthPx,
      minHeightPx = minHeightPx,
      tooltipVerticalMarginPx = verticalMarginPx,
    )
  }
}

/**
 * Fades and expands the tooltip in from its bottom center, and shrinks and fades it out toward the
 * same point, with a very stiff spring on both fades. The shadow sits on the AnimatedVisibility
 * container and uses the popover shape, with zero elevation when the style sets no drop shadow.
 */
@Composable
private fun SliderTooltip(
  label: String,
  indicationState: VisualIndicationState,
  visible: Boolean,
  style: MarketSliderTooltipStyle,
  modifier: Modifier = Modifier
) {
  val tooltipStyle = style.tooltipStyle
  val shape = tooltipStyle.popoverDetailsStyle.shape.toComposeShape()

  AnimatedVisibility(
    visible = visible,
    modifier = modifier.shadow(
      (tooltipStyle.popoverDetailsStyle.dropShadow?.defaultValue ?: 0.mdp).toComposeDp(),
      tooltipStyle.popoverDetailsStyle.shape.toComposeShape()
    ),
    enter = fadeIn(spring(stiffness = 10_000f)) + expandIn(expandFrom = Alignment.BottomCenter),
    exit = shrinkOut(shrinkTowards = Alignment.BottomCenter) + fadeOut(spring(stiffness = 10_000f)),
  ) {
    // The border and background colors are resolved against the current indication state, so they
    // can differ when the slider is pressed, focused or disabled.
    Box(
      modifier = Modifier
        .border(
          BorderStroke(
            tooltipStyle.popoverDetailsStyle.defaultBorderWidth.toComposeDp(),
            tooltipStyle.popoverDetailsStyle.borderColor.currentComposeColor(indicationState)
          ),
          shape
        )
        .background(
          tooltipStyle.popoverDetailsStyle.color.currentComposeColor(indicationState),
          shape
        )
        .padding(tooltipStyle.popoverDetailsContentPadding),
    ) {
      // The label text is passed through unchanged from the tooltip accessory.
      MarketLabel(
        text = label,
        style = tooltipStyle.labelStyle
      )
    }
  }
}

/**
 * Draws two round-capped lines on the vertical center: a full-width inactive track, and an active
 * fill from the start edge to the thumb center. In right-to-left layouts the fill is mirrored.
 */
private fun Modifier.drawTrack(
  animationState: MarketSliderAnimationState,
  heightPx: Float,
  isRtl: Boolean,
  thumbRadiusPx: Float
): Modifier {
  return drawBehind {
    val centerY = center.y
    // The round caps extend each line end by half the stroke width.
    val additionalPxFromRoundCap = heightPx / 2
    // The first argument is the usable width times the animated fraction. Its source range is 0 to
    // the usable width, and its target range runs from thumbRadiusPx to width minus thumbRadiusPx,
    // which are the two extreme thumb centers.
    val scaledActiveTrackWidth = MathUtils.scaleBetweenRange(
      (size.width - (thumbRadiusPx * 2)) * animationState.sliderFraction,
      0f,
      size.width - (thumbRadiusPx * 2),
      thumbRadiusPx,
      size.width - thumbRadiusPx
    )
    // Subtracting half the stroke compensates for the cap, so the visible fill ends at the scaled
    // position. The max stops it from crossing the start cap. With heightPx 4 and a scaled width
    // of 3, 3 - 2 = 1 is raised to 2, which equals trackLeft.x.
    val fillPx = max(additionalPxFromRoundCap, scaledActiveTrackWidth - additionalPxFromRoundCap)
    val trackLeft = Offset(additionalPxFromRoundCap, centerY)
    // Both ends sit half a stroke inside the bounds, so the round caps end exactly at the edges
    // instead of being clipped.
    val trackRight = Offset(size.width - additionalPxFromRoundCap, centerY)
    val trackStart = if (isRtl) trackRight.x else trackLeft.x
    // In right-to-left layouts the fill runs leftward from the right end. With width 300, heightPx
    // 4 and fillPx 100, it spans x 298 down to 200.
    val trackEnd = if (isRtl) size.width - fillPx else fillPx
    val fillTrackStart = Offset(trackStart, centerY)
    val fillTrackEnd = Offset(trackEnd, centerY)

    // The inactive line is drawn first, so the active fill paints over it.
    drawLine(
      color = animationState.inactiveTrackColor,
      start = trackLeft,
      end = trackRight,
      strokeWidth = heightPx,
      cap = StrokeCap.Round
    )

    drawLine(
      color = animationState.activeTrackColor,
      start = fillTrackStart,
      end = fillTrackEnd,
      strokeWidth = heightPx,
      cap = StrokeCap.Round
    )
  }
}

/**
 * A Spacer fixed at one thumb diameter, drawn as stacked circles. graphicsLayer applies the
 * animated scale, so a pressed or focused thumb grows on screen without changing the layout size.
 */
@Composable
private fun Thumb(
  animationState: MarketSliderAnimationState,
  style: MarketSliderThumbStyle,
  modifier: Modifier = Modifier,
) {
  val thumbSize = (style.radius.toComposeDp() * 2)
  val thumbBorderWidthDp = style.borderWidth.toComposeDp()
  val thumbFocusRingWidthDp = style.focusRingWidth.toComposeDp()
  // The focus ring's outer diameter is the thumb diameter minus one ring width on each side.
  val thumbFocusSizeDp = thumbSize - (thumbFocusRingWidthDp * 2)

  Spacer(
    modifier = modifier
      .requiredSize(thumbSize)
      .graphicsLayer { scaleX = animationState.thumbSizeScale; scaleY = animationState.thumbSizeScale }
      .shadow(animationState.thumbElevation, CircleShape, clip = true)
      .drawBehind {
        // The inner radius is half the diameter minus the border width. A 24dp diameter with a 2dp
        // border gives 12 - 2 = 10dp, which leaves a 2dp ring of border color.
        val thumbRadius = (thumbSize / 2).toPx() - thumbBorderWidthDp.toPx()
        // Outer circle
        drawCircle(color = animationState.thumbBorderColor, radius = thumbSize.toPx())
        // Inner circle
        drawCircle(color = animationState.thumbColor, radius = thumbRadius)
        // The stroke is centered at (diameter - 2 × ring) / 2 - ring. With a 24dp diameter and a
        // 2dp ring this is 10 - 2 = 8dp, so the 2dp stroke covers 7dp to 9dp. Its color is
        // transparent unless the slider is focused.
        drawCircle(
          color = animationState.thumbFocusColor,
          radius = (thumbFocusSizeDp / 2).toPx() - thumbFocusRingWidthDp.toPx(),
          style = Stroke(thumbFocusRingWidthDp.toPx())
        )
      }
  )
}

/**
 * Maps pointer x positions onto the target with setTargetFromOffset, over the span from
 * horizontalInset to width minus horizontalInset. Down sends SliderActive, plus ValueChanged only
 * if the target moved. Every drag event sends ValueChanged, even when the value is unchanged. Up
 * moves the target once more, commits, then sends SliderInactive, with no ValueChanged for that
 * final move.
 */
internal fun Modifier.sliderGestures(
  sliderState: MarketSliderState,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  isRtl: Boolean,
  onChangeState: State<((SliderEvent) -> Unit)?>,
  horizontalInset: Float = 0f,
): Modifier {
  return pointerInputForGestures(
    isRtl = isRtl,
    enabled = enabled,
    resetOn = interactionSource,
    coroutineScope = coroutineScope,
    interactionSource = interactionSource,
    onDown = { down, scope ->
      val targetValue = sliderState.target.value
      sliderState.setTargetFromOffset(
        offset = down,
        minOffset = horizontalInset,
        maxOffset = scope.size.width - horizontalInset,
      )
      onChangeState.value?.invoke(SliderEvent.SliderActive)
      val newValue = sliderState.target.value
      if (newValue != targetValue) {
        // Sent after SliderActive, so listeners always see the active event first.
        onChangeState.value?.invoke(SliderEvent.ValueChanged(newValue))
      }
    },
    onDrag = { drag, scope ->
      sliderState.setTargetFromOffset(
        offset = drag,
        minOffset = horizontalInset,
        maxOffset = scope.size.width - horizontalInset,
      )
      onChangeState.value?.invoke(SliderEvent.ValueChanged(sliderState.target.value))
    },
    onUp = { up, scope ->
      sliderState.setTargetFromOffset(
        offset = up,
        minOffset = horizontalInset,
        maxOffset = scope.size.width - horizontalInset,
      )
      sliderState.commit()
      onChangeState.value?.invoke(SliderEvent.SliderInactive)
    },
  )
}

/** A [UnitFraction] based [MarketSliderState]. */
@Composable
public fun rememberMarketSliderState(initialValue: UnitFraction): MarketSliderState {
  // The UnitFraction is invoked for its Float value, and the range is fixed to 0..1.
  return rememberMarketSliderState(
    initialValue = initialValue(),
    customValueRange = 0f..1f,
  )
}

/**
 * Create a [MarketSliderState] that can be modified and persists across compositions with
 * [initialValue] and a [customValueRange].
 */
@Composable
public fun rememberMarketSliderState(
  initialValue: Float,
  customValueRange: ClosedFloatingPointRange<Float>
): MarketSliderState {
  // remember has no keys, so later calls with a different initialValue or range keep returning the
  // first state.
  return remember { MarketSliderState(initialValue, customValueRange) }
}

/**
 * Remembers the animated visual state of the Slider, including the animated position of the
 * selected value.
 */
@Composable
private fun rememberSliderAnimationState(
  indicationState: VisualIndicationState,
  sliderState: MarketSliderState,
  style: MarketSliderStyle,
  canAnimateSliderPosition: Boolean,
): MarketSliderAnimationState {
  // Both transitions are driven by the indication state. A change such as press, focus or disable
  // animates all the colors, the scale and the elevation together toward the new state's values.
  val trackTransition = updateTransition(
    targetState = indicationState,
    label = "TrackTransition"
  )
  val inactiveTrackColor by trackTransition.animateColor(
    label = "InactiveTrackColorAnimation"
  ) {
    // Each target color is resolved from the style against the indication state being animated
    // toward.
    style.trackStyle.inactiveColor.currentComposeColor(it)
  }
  val activeTrackColor by trackTransition.animateColor(
    label = "ActiveTrackColorAnimation"
  ) {
    style.trackStyle.activeColor.currentComposeColor(it)
  }

  val thumbTransition = updateTransition(
    targetState = indicationState,
    label = "ThumbTransition"
  )
  val thumbColor by thumbTransition.animateColor(
    label = "ColorAnimation"
  ) {
    style.thumbStyle.color.currentComposeColor(it)
  }
  val thumbFocusColor by thumbTransition.animateColor(
    label = "FocusColorAnimation"
  ) {
    val focusRingColor = style.thumbStyle.focusRingColor.toComposeColor()
    // The focus ring fades through alpha on the same color instead of switching colors, so it
    // animates smoothly in and out.
    if (it.isFocused) focusRingColor else focusRingColor.copy(alpha = 0f)
  }

  val thumbRadiusDp = style.thumbStyle.radius.toComposeDp() * 2
  val thumbPressedRadiusDp = style.thumbStyle.pressedRadius.toComposeDp() * 2
  val thumbSizeScale by thumbTransition.animateFloat(
    label = "SizeScaleAnimation"
  ) {
    // A pressed or focused thumb scales by pressedRadius / radius. Radius 10 with a pressed radius
    // of 12 gives 1.2. Doubling both values to diameters leaves the ratio unchanged.
    if (it.isPressed() || it.isFocused) {
      thumbPressedRadiusDp / thumbRadiusDp
    } else {
      1f
    }
  }
  val thumbBorderColor by thumbTransition.animateColor(
    label = "BorderColorAnimation"
  ) {
    style.thumbStyle.borderColor.currentComposeColor(it)
  }
  val thumbElevation by thumbTransition.animateDp(
    label = "ElevationAnimation"
  ) {
    // Elevation depends only on whether the slider is enabled, not on press or focus.
    if (it.isEnabled) {
      style.thumbStyle.enabledElevation.toComposeDp()
    } else {
      style.thumbStyle.disabledElevation.toComposeDp()
    }
  }

  // Plain remembered state that is reassigned during composition, in the branch below, from the
  // transition's isRunning.
  var isSliderPositionAnimationRunning by remember { mutableStateOf(false) }

  // While the user is pressing or dragging, the target fraction is used as it is, so the thumb
  // follows the pointer. Otherwise a transition animates toward the target. This transition is
  // remembered only inside this branch, so it is created fresh, starting at the current target,
  // each time the branch is entered again.
  val sliderFraction by if (canAnimateSliderPosition) {
    val sliderPositionTransition = updateTransition(
      targetState = sliderState.target,
      label = "SliderPositionTransition"
    )
    val animatedValue = sliderPositionTransition.animateFloat(
      label = "SliderFractionAnimation"
    ) { it.fraction }
    isSliderPositionAnimationRunning = sliderPositionTransition.isRunning
    animatedValue
  } else {
    // rememberUpdatedState keeps a single State object and updates its value on each
    // recomposition.
    val currentValue = rememberUpdatedState(sliderState.target.fraction)
    isSliderPositionAnimationRunning = false
    currentValue
  }

  // Keyed on the branch flag because sliderFraction is backed by a different State object in each
  // branch. The other getters read State objects that are captured once, so drawTrack and Thumb
  // see each frame's values without the object being recreated.
  return remember(canAnimateSliderPosition) {
    object : MarketSliderAnimationState {
      override val inactiveTrackColor: Color
        get() = inactiveTrackColor
      override val activeTrackColor: Color
        get() = activeTrackColor
      override val thumbColor: Color
        get() = thumbColor
      override val thumbBorderColor: Color
        get() = thumbBorderColor
      override val thumbFocusColor: Color
        get() = thumbFocusColor
      override val thumbSizeScale: Float
        get() = thumbSizeScale
      override val thumbElevation: Dp
        get() = thumbElevation
      override val sliderFraction: Float
        get() = sliderFraction
      override val isSliderPositionAnimationRunning: Boolean
        get() = isSliderPositionAnimationRunning
    }
  }
}

/**
 * Five sliders under the default color-mode decorator: pinned tooltips at 0 and at 1, a
 * press-or-focus tooltip at 0.5, and two disabled sliders at 0.5, the last of which passes
 * tooltipAccessory as null explicitly.
 */
@Preview
@Composable
public fun MarketSliderPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(
      previewColorModeBox(),
    ),
  ) {
    Column {
      MarketSlider(
        sliderState = rememberMarketSliderState(0f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "0°C",
          isAlwaysVisible = true,
        ),
        contentDescription = null
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "50%",
          isAlwaysVisible = false,
        ),
        onValueChanged = {},
        contentDescription = null
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(1f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "100°C",
          isAlwaysVisible = true
        ),
        contentDescription = null,
        onValueChanged = {}
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = false,
        contentDescription = null,
      )
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = false,
        contentDescription = null,
        tooltipAccessory = null,
      )
    }
  }
}

/**
 * The same five sliders in dark mode, except that the tooltip at 0.5 is pinned visible.
 */
@Preview
@Composable
public fun MarketSliderDarkModePreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(
      previewColorModeBox(ColorMode.DARK),
    ),
  ) {
    Column {
      MarketSlider(
        sliderState = rememberMarketSliderState(0f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "0°C",
          isAlwaysVisible = true,
        ),
        contentDescription = null
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "50%",
          isAlwaysVisible = true,
        ),
        onValueChanged = {},
        contentDescription = null
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(1f, 0f..1f),
        enabled = true,
        tooltipAccessory = MarketSlider.Accessory.Tooltip(
          text = "100°C",
          isAlwaysVisible = true
        ),
        contentDescription = null,
        onValueChanged = {}
      )
      Spacer(modifier = Modifier.size(25.dp))
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = false,
        contentDescription = null,
      )
      MarketSlider(
        sliderState = rememberMarketSliderState(0.5f, 0f..1f),
        enabled = false,
        contentDescription = null,
        tooltipAccessory = null,
      )
    }
  }
}
