/*
 * Draws a Market-styled radio button in Compose. An outer Box carries the toggle behavior, the
 * radio-button role and the error semantics, and a Canvas inside it paints up to three circles.
 * The Canvas takes its colors from the style, resolved against a visual indication state that is
 * built from the same interaction source plus the enabled and error flags. The style defaults to
 * the current stylesheet's radio style through the radioStyle extension. The internal preview
 * composables render the component in fixed combinations of checked, disabled, error, font size,
 * display size, custom style and dark mode inside the preview wrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketRadioId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Radio button implementation that follows Square Market Design internally.
 *
 * @param checked Whether this radio button is checked or unchecked.
 * @param onCheckedChange callback to be invoked when the radio button is clicked.
 * @param modifier the [Modifier] to be applied to the radio button.
 * @param enabled whether the radio button is enabled or not. When disabled, the radio button is
 * not tappable.
 * @param error whether the radio button is in an error state or not.
 * @param interactionSource an instance of [MutableInteractionSource] representing the stream
 * of [Interaction]s for this radio button. You can create and pass in your own remembered instance
 * to observe [Interaction]s and customize the appearance / behavior of this radio button in
 * different states.
 * @param style the [MarketRadioStyle] that will be applied to this radio button.
 */
@Composable public fun MarketRadio(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRadioStyle = MarketContext.marketStylesheet().radioStyle(),
) {
  // The lambda is remembered with error as its key, so the semantics modifier keeps the same
  // instance until the error changes. Only ErrorState.Error adds an error entry, and a null
  // message becomes an empty string. For any other state the lambda adds nothing.
  val semanticsAction: SemanticsPropertyReceiver.() -> Unit = remember(error) {
    { (error as? ErrorState.Error)?.let { error(it.errorMessage.orEmpty()) } }
  }
  // isError is true for every state except None. The same interactionSource instance is also
  // passed to toggleable below, so interactions raised by the toggle feed this state and, through
  // it, the colors picked at draw time.
  val visualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isError = error !is ErrorState.None,
  )
  // With indication = null, toggleable draws no ripple, so every visual state change comes from
  // the colors chosen via visualIndicationState. toggleable calls onCheckedChange with the
  // negation of checked, so tapping a checked radio reports false and the caller decides whether
  // to accept it.
  Box(
      modifier = modifier
        .marketId(MarketRadioId)
        .toggleable(
            value = checked,
            enabled = enabled,
            role = Role.RadioButton,
            interactionSource = interactionSource,
            indication = null,
            onValueChange = onCheckedChange,
        )
        .semantics(properties = semanticsAction),
      propagateMinConstraints = false,
      contentAlignment = Alignment.TopStart,
  ) {
    // The pixel values are computed in the composition and captured by the draw lambda rather than
    // converted inside it.
    val outsideRingStroke = style.borderSize.toComposePx()
    // A stroke is centered on its circle path, so subtracting half the stroke keeps the ring's
    // outer edge on the canvas edge. For example, a width of 20px and a border of 2px give a
    // radius of 10 - 1 = 9, and the stroke covers 8 to 10.
    val insideRingRadius = style.width.toComposePx() / 2f - outsideRingStroke / 2f
    // selectedIconSize is treated as a diameter and is halved when the dot is drawn.
    val checkedRingDiameter = style.selectedIconSize.toComposePx()
    // The draw lambda is rebuilt only when one of these keys changes. Any value read inside it
    // must appear in this list, or the lambda would keep drawing with a stale capture.
    val onDraw: DrawScope.() -> Unit = remember(
        checked,
        style,
        visualIndicationState,
        insideRingRadius,
        outsideRingStroke,
        checkedRingDiameter,
    ) {
      {
        // With no radius given, drawCircle fills a centered disc of half the smaller canvas
        // dimension, which forms the background. The order matters: the background goes first, the
        // border ring is painted over it, and the dot goes on top.
        drawCircle(
            color = if (checked)
              style.selectedBackgroundColors.currentComposeColor(visualIndicationState)
            else style.unselectedBackgroundColors.currentComposeColor(visualIndicationState),
        )
        // This call paints the border as a stroked ring, with its color chosen by checked state
        // and indication state like the background.
        drawCircle(
            color = if (checked)
              style.selectedBorderColors.currentComposeColor(visualIndicationState)
            else style.unselectedBorderColors.currentComposeColor(visualIndicationState),
            radius = insideRingRadius,
            style = Stroke(width = outsideRingStroke),
        )
        // Unchecked radios show only the background and the ring. The filled center dot appears
        // only when checked.
        if (checked) {
          drawCircle(
              color = style.selectedIconColors.currentComposeColor(visualIndicationState),
              radius = checkedRingDiameter / 2f,
          )
        }
      }
    }

    // requiredSize fixes the canvas to the style's width and height whatever the parent's
    // constraints are. Center alignment keeps it in the middle when the Box ends up larger, since
    // propagateMinConstraints is false and the Box does not push its minimum size onto the canvas.
    Canvas(
        modifier = Modifier
          .requiredSize(style.width.toComposeDp(), style.height.toComposeDp())
          .align(Alignment.Center),
        onDraw = onDraw,
    )
  }
}

/**
 * This extension exposes the stylesheet's radioStyle property and supplies the default style
 * argument of MarketRadio.
 */
public fun MarketStylesheet.radioStyle(): MarketRadioStyle = radioStyle

/**
 * Renders a checked radio with the default style under each theme from previewMarketThemes.
 */
@Composable internal fun MarketRadioCheckedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioUncheckedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = false, onCheckedChange = {})
  }
}

/**
 * The disabled previews pass enabled = false, which turns off the toggle and feeds isEnabled =
 * false into the indication state, so the colors come from the disabled variants.
 */
@Composable internal fun MarketRadioCheckedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {}, enabled = false)
  }
}

@Composable internal fun MarketRadioUncheckedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = false, onCheckedChange = {}, enabled = false)
  }
}

/**
 * The error previews pass ErrorState.Error with a message, which sets the error semantics and
 * makes isError true for color selection.
 */
@Composable internal fun MarketRadioCheckedErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {}, error = ErrorState.Error("Error message"))
  }
}

@Composable internal fun MarketRadioUncheckedErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(checked = false, onCheckedChange = {}, error = ErrorState.Error("Error message"))
  }
}

/**
 * This preview combines disabled and error, so both flags reach the indication state at once.
 */
@Composable internal fun MarketRadioCheckedDisabledErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(
        checked = true,
        onCheckedChange = {},
        enabled = false,
        error = ErrorState.Error("Error message"),
    )
  }
}

@Composable internal fun MarketRadioUncheckedDisabledErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadio(
        checked = false,
        onCheckedChange = {},
        enabled = false,
        error = ErrorState.Error("Error message"),
    )
  }
}

/**
 * The preview copies the stylesheet style and reassigns two color sets. The selected ring uses the
 * unselected border colors, and the dot uses the selected border colors, which shows that copy
 * overrides each color field on its own.
 */
@Composable internal fun MarketRadioCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val radioStyle = MarketContext.marketStylesheet().radioStyle()
    MarketRadio(
        checked = true,
        onCheckedChange = {},
        style = radioStyle.copy(
            selectedBorderColors = radioStyle.unselectedBorderColors,
            selectedIconColors = radioStyle.selectedBorderColors,
        ),
    )
  }
}

/**
 * The font-size previews wrap the same checked radio with previewSystemFontSize, so its dp-based
 * size can be compared across system font settings.
 */
@Composable internal fun MarketRadioSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

/**
 * The display-size previews do the same with previewSystemDisplaySize, checking how the style
 * dimensions convert under different display scaling.
 */
@Composable internal fun MarketRadioSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewMarketThemes()) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

/**
 * The dark-mode previews repeat the state combinations inside previewColorModeBox(ColorMode.DARK),
 * so the colors resolve from the dark mode.
 */
@Composable internal fun MarketRadioCheckedDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = true, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioUncheckedDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = false, onCheckedChange = {})
  }
}

@Composable internal fun MarketRadioCheckedDisabledDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = true, onCheckedChange = {}, enabled = false)
  }
}

@Composable internal fun MarketRadioUncheckedDisabledDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = false, onCheckedChange = {}, enabled = false)
  }
}

@Composable internal fun MarketRadioCheckedErrorDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = true, onCheckedChange = {}, error = ErrorState.Error("Error message"))
  }
}

@Composable internal fun MarketRadioUncheckedErrorDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(checked = false, onCheckedChange = {}, error = ErrorState.Error("Error message"))
  }
}

@Composable internal fun MarketRadioCheckedDisabledErrorDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(
        checked = true,
        onCheckedChange = {},
        enabled = false,
        error = ErrorState.Error("Error message"),
    )
  }
}

@Composable internal fun MarketRadioUncheckedDisabledErrorDarkModePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModeBox(ColorMode.DARK)) {
    MarketRadio(
        checked = false,
        onCheckedChange = {},
        enabled = false,
        error = ErrorState.Error("Error message"),
    )
  }
}
