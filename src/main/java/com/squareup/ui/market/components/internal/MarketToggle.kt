/*
 * Renders a two-state switch as one empty Box whose modifier chain handles tap toggling,
 * horizontal swiping between two pixel anchors, fixed sizing and custom drawing. A swipe state is
 * built from the checked value. Its progress is reduced to a 0..1 fraction that blends the track,
 * border and thumb colors between an unchecked and a checked indication state. At draw time the
 * track is painted first, then the border, then the thumb circle placed from the swipe offset and
 * mirrored in right-to-left layouts. The functions at the end render the toggle under different
 * themes, color modes, font sizes, display sizes and layout directions.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketToggleId
import com.squareup.ui.market.core.components.defaults.ToggleDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.core.theme.environment.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedRectBorder
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.rememberSwipeableStateFor
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModes
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Checked state is held by the caller: a tap passes the new value to onCheckedChange after a click
 * haptic, and the swipe state is created with the same callback. The disabled flag turns off both
 * gestures and feeds the indication state used for colors.
 */
@Composable
public fun MarketToggle(
  checked: Boolean,
  onCheckedChange: (checked: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketToggleStyle = MarketContext.marketStylesheet().toggleStyle()
) {
  // The swipe state is seeded from checked and animates with the toggle's tween duration, so the
  // thumb slides rather than jumps between anchors.
  val swipeableState = rememberSwipeableStateFor(
    value = checked,
    onValueChange = onCheckedChange,
    animationSpec = TweenSpec(ToggleDefaults.swipeTweenDuration)
  )
  // This is used only to reverse the swipe gesture; drawToggle mirrors the thumb by reading the
  // draw scope's own layout direction.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
  val dimensions = style.layout.toMarketToggleComposeDimensions()
  // Both color lookups share one interaction source and enabled flag, so pressed and disabled
  // styling stays in step between them.
  val checkedIndicationState = rememberVisualIndicationState(interactionSource, enabled, true)
  // The wrapper delegates everything to the checked state except isChecked, so the unchecked
  // colors reflect the same press and enabled status.
  val uncheckedIndicationState = remember {
    UncheckedIndicationState(checkedIndicationState)
  }
  // A fraction of 0 means the thumb rests on the unchecked anchor and 1 means it rests on the
  // checked anchor; values in between follow the drag or settle animation.
  val fractionOfChecked = rememberCheckedFraction(swipeableState)
  // Each of the three colors is the unchecked-state color blended toward the checked-state color
  // by the fraction, so colors track the thumb during a swipe.
  val trackColor by style.trackColors.animatedColor(
    start = uncheckedIndicationState,
    end = checkedIndicationState,
    fraction = fractionOfChecked
  )
  val borderColor by style.borderColors.animatedColor(
    start = uncheckedIndicationState,
    end = checkedIndicationState,
    fraction = fractionOfChecked
  )
  val thumbColor by style.thumbColors.animatedColor(
    start = uncheckedIndicationState,
    end = checkedIndicationState,
    fraction = fractionOfChecked
  )

  // The service is read during composition because a CompositionLocal cannot be read inside the
  // click callback.
  val hapticFeedbackService = LocalHapticFeedbackService.current
  // Indication is null, so no ripple is drawn and the pressed look comes only from the state
  // colors. Swipes settle on whichever anchor is nearer, using a half-way threshold. requiredSize
  // fixes the box to the style's width and height whatever the parent's constraints.
  val localModifier = modifier
    .marketId(MarketToggleId)
    .toggleable(
      value = checked,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled,
      role = Role.Switch,
      onValueChange = remember(onCheckedChange, hapticFeedbackService) {
        { toggled ->
          hapticFeedbackService.performHapticFeedback(HapticFeedbackType.Click)
          // The haptic fires before the caller is notified of the new value.
          onCheckedChange(toggled)
        }
      }
    )
    .swipeable(
      state = swipeableState,
      anchors = mapOf(
        dimensions.thumbLeftBound to false,
        dimensions.thumbRightBound to true
      ),
      orientation = Orientation.Horizontal,
      enabled = enabled,
      reverseDirection = isRtl,
      interactionSource = interactionSource,
      thresholds = { _, _ -> FractionalThreshold(0.5f) }
    )
    .defaultMinSize(minWidth = dimensions.width, minHeight = dimensions.height)
    .requiredSize(width = dimensions.width, height = dimensions.height)
    .drawBehind {
      // The color delegates are read inside the draw lambda, so color changes during an animation
      // trigger only a redraw, not a recomposition.
      drawToggle(
        trackColor = trackColor,
        borderColor = borderColor,
        thumbColor = thumbColor,
        dimensions = dimensions,
        swipeableState = swipeableState
      )
    }

  // The Box has no content; everything visible comes from drawBehind.
  Box(modifier = localModifier)
}

/**
 * Looks up a toggle style in the stylesheet
 */
public fun MarketStylesheet.toggleStyle(): MarketToggleStyle = toggleStyle

/**
 * Mirrors the given indication state, but always reports itself as unchecked.
 */
private class UncheckedIndicationState(checkedIndicationState: VisualIndicationState) :
  VisualIndicationState by checkedIndicationState {
  /**
   * Fixed at false, while every other property still comes from the wrapped checked state.
   */
  override val isChecked: Boolean = false
}

/**
 * Draws in pixel units over the full box size, in back-to-front order: track, border, thumb.
 */
private fun DrawScope.drawToggle(
  trackColor: Color,
  borderColor: Color,
  thumbColor: Color,
  dimensions: MarketToggleComposeDimensions,
  swipeableState: SwipeableState<Boolean>
) {
  // The same pixel radius is used on both axes, so the track ends are circular when the radius
  // equals half the height.
  val cornerRadius = CornerRadius(dimensions.cornerRadius)
  drawRoundRect(
    brush = SolidColor(trackColor),
    cornerRadius = cornerRadius,
    style = Fill
  )
  // The border is drawn after the fill so it sits on top of the track.
  drawRoundedRectBorder(borderColor, cornerRadius, dimensions.borderWidth)

  // The swipe offset is the thumb's left edge in left-to-right coordinates; adding the radius
  // gives its center. Example: a 52px-wide, 32px-high toggle with 2px padding has a 14px radius
  // and a checked offset of 22, so the center is at 36.
  val offset = swipeableState.offset.value + dimensions.thumbRadius
  val naturalOffsetX = if (layoutDirection == LayoutDirection.Ltr) {
    offset
  } else {
    // In right-to-left layouts the center is mirrored across the width: with the numbers above, 52
    // - 36 puts a checked thumb at 16.
    this.size.width - offset
  }
  // The thumb is centered vertically, so the vertical padding is visible above and below it.
  drawCircle(
    color = thumbColor,
    radius = dimensions.thumbRadius,
    center = Offset(
      x = naturalOffsetX,
      y = center.y
    )
  )
}

/**
 * The remembered derived state recomputes only when the swipe progress changes.
 */
@Composable
private fun rememberCheckedFraction(swipeableState: SwipeableState<Boolean>): State<Float> =
  remember {
    derivedStateOf {
      with(swipeableState.progress) {
        // A settled state has from equal to to, giving exactly 0 or 1.
        if (to == from) {
          if (to) 1f else 0f
        } else {
          // The progress fraction runs from the from anchor toward the to anchor, so it is flipped
          // when heading to unchecked. Example: moving true to false with fraction 0.3 gives 0.7,
          // and moving false to true with 0.3 gives 0.3.
          if (to) fraction else 1 - fraction
        }
      }
    }
  }

/**
 * The end colors animate on their own when the indication state changes, for example on press or
 * disable, and are then blended by the swipe fraction.
 */
@Composable
private fun MarketStateColors.animatedColor(
  start: VisualIndicationState,
  end: VisualIndicationState,
  fraction: State<Float>
): State<Color> {
  // Each end color resolves from this color set for its indication state; the labels name the
  // animations for tooling.
  val startColor by animateColorAsState(currentComposeColor(start), label = "startColor")
  val endColor by animateColorAsState(currentComposeColor(end), label = "endColor")

  // The derived state is keyed on the color set, and it recomputes whenever either animated color
  // or the fraction changes.
  return remember(this) { derivedStateOf { transparentSafeLerp(startColor, endColor, fraction.value) } }
}

/**
 * When either end is fully transparent, uses the other end's color with zero alpha in its place,
 * so that only the alpha changes during the fade.
 */
private fun transparentSafeLerp(start: Color, stop: Color, fraction: Float): Color {
  // Example: with transparent black to opaque blue, the start becomes blue at zero alpha, so the
  // halfway point is blue at half alpha rather than a darkened mix.
  val fixedStart = if (start.alpha == 0f) {
    stop.copy(alpha = 0f)
  } else {
    start
  }
  // When both ends are transparent, the colors swap with zero alpha, so the result stays fully
  // transparent.
  val fixedEnd = if (stop.alpha == 0f) {
    start.copy(alpha = 0f)
  } else {
    stop
  }
  return lerp(fixedStart, fixedEnd, fraction)
}

/*
 * Dimension conversion helpers.
 */

@Composable
private fun MarketToggleLayoutStyle.toMarketToggleComposeDimensions(): MarketToggleComposeDimensions {
  // Must run in composition because converting to pixels depends on the current density.
  val heightPx = height.toComposePx()
  // The thumb fills the height minus the vertical padding on top and bottom. Example: 32px high
  // with 2px padding gives a 28px diameter.
  val thumbDiameter = heightPx - 2 * verticalPadding.toComposePx()
  val horizontalPaddingPx = horizontalPadding.toComposePx()
  // The thumb bounds are the two positions of the thumb's left edge and serve as the swipe
  // anchors. Example: 52px wide, 28px thumb, 2px padding gives 2 and 22.
  return MarketToggleComposeDimensions(
    width = width.toComposeDp(),
    height = height.toComposeDp(),
    borderWidth = borderWidth.toComposePx(),
    cornerRadius = cornerRadius.toComposePx(),
    thumbRadius = thumbDiameter / 2,
    thumbLeftBound = horizontalPaddingPx,
    thumbRightBound = width.toComposePx() - thumbDiameter - horizontalPaddingPx
  )
}

/*
 * Previews
 */

@Composable
public fun MarketToggleCheckedPreview(): Unit =
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    // The wrapper renders the toggle once per theme and color mode; the no-op callback means
    // tapping in the preview does not change the state.
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleUncheckedPreview(): Unit =
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = false, onCheckedChange = {})
  }

@Composable
public fun MarketToggleCheckedDisabledPreview(): Unit =
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    // The disabled previews show the disabled colors, since the enabled flag reaches the
    // indication state.
    MarketToggle(checked = true, enabled = false, onCheckedChange = {})
  }

@Composable
public fun MarketToggleUncheckedDisabledPreview(): Unit =
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketToggle(checked = false, enabled = false, onCheckedChange = {})
  }

@Composable
public fun MarketToggleCustomStylePreview(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
    // The style is passed explicitly, using the same stylesheet lookup that the default parameter
    // uses.
    MarketToggle(
      checked = true,
      onCheckedChange = {},
      style = MarketContext.marketStylesheet().toggleStyle()
    )
  }

@Composable
public fun MarketToggleSmallSystemFontSizePreview(): Unit =
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    // The font-size and display-size previews each vary one system setting, across all themes,
    // with a checked toggle.
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleDefaultSystemFontSizePreview(): Unit =
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleLargestSystemFontSizePreview(): Unit =
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleSmallSystemDisplaySizePreview(): Unit =
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleDefaultSystemDisplaySizePreview(): Unit =
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleLargestSystemDisplaySizePreview(): Unit =
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleLeftToRightPreview(): Unit =
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewMarketThemes()) {
    MarketToggle(checked = true, onCheckedChange = {})
  }

@Composable
public fun MarketToggleRightToLeftPreview(): Unit =
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewMarketThemes()) {
    // With right-to-left layout, a checked thumb is drawn at the left end because drawToggle
    // mirrors the offset.
    MarketToggle(checked = true, onCheckedChange = {})
  }
