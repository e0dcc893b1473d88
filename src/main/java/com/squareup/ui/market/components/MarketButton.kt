/*
 * Builds a text button and the style helpers behind it. The String overload wraps its text in a
 * TextValue and forwards to the TextValue overload. That overload creates one indication state for
 * the background, label and icons, and passes a content lambda to a private shell. The shell
 * applies minimum size, background, clipping, click handling and a minimum width derived from
 * height, then hosts the content in a Box. The content cross-fades between the row built by
 * ButtonContent and a loading indicator as loadingState changes, and buttonStyle looks up the
 * style by size, rank and variant.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Button.Rank
import com.squareup.ui.market.core.components.properties.Button.Size
import com.squareup.ui.market.core.components.properties.Button.Variant
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.ripple
import com.squareup.ui.market.core.theme.environment.indication.withRipple
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.core.theme.styles.getLineHeightOrFontSize
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.badgeLocationHintFromBackground
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Namespace object that holds the trailing accessory types accepted by the MarketButton
 * composables.
 */
object MarketButton {

  /**
   * Something drawn after the label; ButtonContent emits it only when the button has neither a
   * leading nor a trailing icon.
   */
  sealed class TrailingAccessory {

    /**
     * Wraps any composable as an accessory; as a data class its equality compares the content
     * lambda reference.
     */
    data class Custom(
      private val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      /**
       * Emits the wrapped content exactly where ButtonContent calls it, between the label and any
       * trailing icon.
       */
      @Composable
      override fun Accessory() = content()

      /**
       * Returns a fixed name so printing the accessory does not expose the lambda.
       */
      override fun toString(): String = "MarketButtonCustomTrailingAccessory"
    }

    /**
     * Called by ButtonContent inside its Layout content, so each accessory becomes one child of
     * the button row.
     */
    @Composable
    internal abstract fun Accessory()
  }
}

/** Test tag to get the modifier of the button background View. */
public const val BUTTON_BACKGROUND_MODIFIER_TEST_TAG: String =
  "button_background_modifier_test_tag"

/**
 * Test tag to get the modifier of the text accessory hosted by [MarketButton].
 */
public const val BUTTON_TEXT_ACCESSORY_MODIFIER_TEST_TAG: String =
  "button_text_accessory_modifier_test_tag"

/** Test tag to get the modifier of the leading [Icon] composable. */
public const val BUTTON_LEADING_ICON_MODIFIER_TEST_TAG: String =
  "button_leading_icon_modifier_test_tag"

/** Test tag to get the modifier of the trailing [Icon] composable. */
public const val BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG: String =
  "button_trailing_icon_modifier_test_tag"

/** Test tag to get the modifier of the [CircularProgressWheel] composable. */
public const val BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG: String =
  "button_loading_indicator_modifier_test_tag"

/** Overload of [MarketButton] taking plain [String] text. */
@Composable
public fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  // Forwards every argument after wrapping the text; interactionSource is not exposed here, so the
  // TextValue overload's remembered default is used.
  MarketButton(
    text = TextValue(text),
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    trailingAccessory = trailingAccessory,
    loadingState = loadingState,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}

/**
 * Text button that fades its content out and a loading indicator in while [loadingState] is loading.
 */
@Composable
fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketButtonStyle =
    MarketContext.marketStylesheet().buttonStyle()
) {
  // One indication state, with ripple added, is shared by the shell's background and click ripple
  // and by the label and icon colors, so all of them react to the same press and enabled state.
  val indicationState =
    rememberVisualIndicationState(
      interactionSource,
      enabled,
    ).withRipple()

  // The trailing lambda becomes the shell's content and is placed inside its Box.
  MarketButton(
    onClick = onClick,
    modifier = modifier,
    loadingState = loadingState,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style
  ) {
    // The alpha animation and the indicator's enter and exit fades share this duration so the two
    // cross-fade in step.
    val durationMillis = ButtonDefaults.contentAlphaAnimationDuration
    // Animates to 0 while loading and back to 1 otherwise, for example from 1 down to 0 over the
    // duration when loadingState becomes Loading.
    val contentAlpha by
      animateFloatAsState(
        targetValue = if (loadingState.isLoading) 0f else 1f,
        animationSpec = tween(durationMillis),
        label = "market-button-content-alpha"
      )

    // Complement of the content alpha, so at any frame the two sum to 1; a content alpha of 0.25
    // gives the indicator 0.75.
    val loadingIndicatorAlpha = 1f - contentAlpha

    // Stacks the indicator over the content; the content stays measured while faded, so the button
    // keeps its size during loading.
    Box {
      // Centered over the content, and removed from composition only after its fade-out ends.
      AnimatedVisibility(
        modifier = Modifier.align(Alignment.Center),
        visible = loadingState.isLoading,
        enter = fadeIn(animationSpec = tween(durationMillis)),
        exit = fadeOut(animationSpec = tween(durationMillis))
      ) { MarketButtonLoading(style, loadingIndicatorAlpha) }

      // Drawn at contentAlpha rather than removed, so its width and height still define the button
      // while the indicator shows.
      ButtonContent(
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        trailingAccessory = trailingAccessory,
        maxLines = maxLines,
        overflow = overflow,
        indicationState = indicationState,
        style = style,
        modifier = Modifier.alpha(contentAlpha)
      )
    }
  }
}

/**
 * @param content allows the user to specify all the contents of the composable. Use in
 * cases where ComboButtons are not specific enough to meet needs.
 */
@Composable private fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled
  ),
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  content: @Composable (() -> Unit)
) {
  // Hints where badges should be placed, based on the background.
  val badgeLocationHintModifier = badgeLocationHintFromBackground(style.shapeStyle)

  // Background whose fill follows the button's current indication state.
  val backgroundModifier = style.shapeStyle?.let { stateLayer ->
    Modifier
        .background(stateLayer, indicationState)
        .testTag(TEST_BACKGROUND_MODIFIER_TAG)
  } ?: Modifier

  // Text style whose line height or font size sets the single-line height below.
  val textStyle = style.textStyle

  // Falls back to the font size when no line height is set, and is rounded to whole pixels.
  val lineHeightOrFontSize = textStyle.getLineHeightOrFontSize().roundToComposePx()

  // Doubled to cover both sides; a 16-unit padding gives 32 units of total horizontal padding in
  // pixels.
  val horizontalPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2

  // Doubled for top and bottom in the same way.
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2

  // Height of one text line plus both vertical paddings; a 24 px line with 12 px padding gives 24
  // + 24 = 48 px.
  val singleLineMinHeight = lineHeightOrFontSize + verticalPadding

  // Content description announced for the loading indicator, if present.
  val loadingIndicatorContentDescription = loadingState.contentDescriptionResId
      ?.let { contentDescriptionResId -> stringResource(contentDescriptionResId) }

  // Min height, badge hint and background, clipped to the background shape, then click handling
  // and the loading content description.
  val finalModifier = modifier
      .marketId(MarketButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(badgeLocationHintModifier)
      .then(backgroundModifier)
      .maybeClipToRectangleStyle(style.shapeStyle)
      .clickable(
          enabled = indicationState.isEnabled && loadingState.isNotLoading,
          interactionSource = interactionSource,
          indication = ripple(color = style.content.currentColor(indicationState).toComposeColor()),
          role = Role.Button,
          onClick = onClick
      )
      .then(
          loadingIndicatorContentDescription?.let { description ->
            Modifier.semantics { contentDescription = description }
          } ?: Modifier
      )

  // Minimum width is derived from the single-line height.
  val heightToMinWidthResolution = remember(singleLineMinHeight, style) {
    { _: Int ->
      style.computeMinWidthFrom(singleLineMinHeight)
    }
  }

  // Hands both total paddings, the width resolver and preferContentToPadding to heightToMinWidth;
  // the resolver ignores its Int argument, so for a given style the minimum width depends only on
  // singleLineMinHeight.
  val intrinsicFinalModifier = finalModifier.heightToMinWidth(
      horizontalPadding,
      verticalPadding,
      heightToMinWidthResolution,
      style.layoutStyle.preferContentToPadding
  )

  // propagateMinConstraints passes the minimum size set by the modifiers down to the content,
  // which is aligned from the top start.
  Box(
      modifier = intrinsicFinalModifier,
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true
  ) {
    // Content comes from the caller, and in the text button it is the cross-fading Box.
    content()
  }
}

/**
 * Holds the same text as BUTTON_BACKGROUND_MODIFIER_TEST_TAG, so tests that look up the public
 * constant find this background modifier.
 */
private const val TEST_BACKGROUND_MODIFIER_TAG = "button_background_modifier_test_tag"

/**
 * Lays out [content] with a [ButtonRowMeasurePolicy] that places [spacing] between children.
 *
 * @param spacing The amount of space to place between child composables.
 * @param modifier The modifier to apply to this layout.
 * @param content The child composables.
 */
@Composable
private fun ButtonRow(
  spacing: Dp,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // Rebuilt only when spacing changes, so recompositions with the same spacing reuse one policy.
  val policy = remember(spacing) {
    ButtonRowMeasurePolicy(
      spacing = spacing
    )
  }
  Layout(
    measurePolicy = policy,
    modifier = modifier,
    content = content
  )
}

/**
 * Helper component to display a loading indicator inside the Button.
 */
@Composable
internal fun LoadingIndicator(
  style: MarketRadialProgressMeterStyle?,
  modifier: Modifier = Modifier
) {
  // Empty description paired with cleared semantics below, so the meter adds nothing for
  // accessibility services; the button announces loading through its own content description
  // instead.
  val emptyContentDescription = ""
  // Intentionally set invisible semantics so accessibility services don't read it as
  // a progress indicator.
  val clearSemanticsModifier =
    modifier.clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit> { {} })
  // With a style, the stylesheet's progress meter style is copied with only its radial part
  // replaced; with null, the meter uses its default style.
  style?.let {
    MarketProgressMeter(
      type = MeterType.Radial(),
      contentDescription = emptyContentDescription,
      modifier = clearSemanticsModifier,
      style = MarketContext.marketStylesheet().progressMeterStyle().copy(radialProgressMeterStyle = it)
    )
  } ?: MarketProgressMeter(
    type = MeterType.Radial(),
    contentDescription = emptyContentDescription,
    modifier = clearSemanticsModifier
  )
}

/**
 * The loading indicator of a text button, drawn with the button's progress meter style at [alpha]
 * (it cross-fades with the button's content).
 */
@Composable
private fun MarketButtonLoading(style: MarketButtonStyle, alpha: Float) {
  // The alpha comes from the caller's cross-fade, and the test tag lets tests find the indicator.
  LoadingIndicator(
    style = style.progressMeterStyle,
    modifier = Modifier.alpha(alpha).testTag(BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG)
  )
}

/**
 * Looks up the [MarketButtonStyle] from the stylesheet for the given [size], [rank], and [variant].
 */
fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle = buttonStyles.get(ButtonStyleInputs(size, rank, variant))

/**
 * Convenience function that simply delegates to [labelStyle].
 */
private fun MarketButtonStyle.labelStyle(indicationState: VisualIndicationState): MarketLabelStyle =
  labelStyle(indicationState, textStyle, content, textTransform)

/**
 * Build a [MarketLabelStyle] for a button label, colored for the given [indicationState].
 */
fun labelStyle(
  indicationState: VisualIndicationState,
  textStyle: MarketTextStyle,
  textStateColors: MarketStateColors,
  textTransform: MarketTextTransform,
  textAlignment: MarketTextAlignment = MarketTextAlignment.Center
): MarketLabelStyle {
  // The text color is resolved once from the state colors for the current indication state, so a
  // pressed or disabled state yields that state's color; alignment defaults to center.
  return MarketLabelStyle(
    textStyle = textStyle,
    textColor = compatibleWrapperFor(textStateColors.currentColor(indicationState)),
    textAlignment = textAlignment,
    textTransform = textTransform
  )
}

/**
 * True only for the Loading subtype; it drives the content fade and the indicator's visibility.
 */
internal val ButtonLoadingState.isLoading: Boolean
  get() = this is ButtonLoadingState.Loading

/**
 * Checks for None directly rather than negating isLoading; the shell enables clicks only when this
 * is true.
 */
internal val ButtonLoadingState.isNotLoading: Boolean
  get() = this is ButtonLoadingState.None

// Lays out an optional leading icon, the label, and an optional trailing accessory
// and trailing icon in a row.
@Composable
internal fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  trailingAccessory: MarketButton.TrailingAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: VisualIndicationState,
  style: MarketButtonStyle,
  modifier: Modifier = Modifier,
) {
  // Gap between the row's children, taken from the style's content spacing.
  val spacing = style.layoutStyle.contentSpacing.toComposeDp()
  // Keyed on spacing so the policy is recreated only when the style's spacing changes.
  val measurePolicy = remember(spacing) {
    ButtonRowMeasurePolicy(spacing = spacing)
  }
  // Children are emitted in the order leading icon, label, accessory, trailing icon, and the
  // measure policy receives them in that order.
  Layout(
    modifier = modifier,
    measurePolicy = measurePolicy,
    content = {
      if (leadingIcon != null) {
        // Tinted from the style's leading icon colors, or transparent colors when the style has
        // none.
        MarketIcon(
          iconTints = style.leadingIcon ?: transparentColors,
          contentDescription = leadingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_leading_icon_modifier_test_tag"),
          painter = {
            leadingIcon.painter()
          },
          indicationState = indicationState,
        )
      }

      MarketLabel(
        text = text,
        modifier = Modifier.then(ButtonLabelModifier),
        maxLines = maxLines,
        overflow = overflow,
        style = style.labelStyle(indicationState),
      )
      if (leadingIcon == null && trailingIcon == null) {
        // Dropped whenever either icon is set, so an accessory and an icon never appear together.
        trailingAccessory?.Accessory()
      }
      if (trailingIcon != null) {
        // Its test tag text matches BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG.
        MarketIcon(
          iconTints = style.leadingIcon ?: transparentColors,
          contentDescription = trailingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_trailing_icon_modifier_test_tag"),
          painter = {
            trailingIcon.painter()
          },
          indicationState = indicationState,
        )
      }
    },
  )
}

// Preview composables for the large, max-size, intrinsic-width and padding button variants,
// each wrapped in the market preview wrapper.
@Preview
@Composable
public fun MarketButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonIntrinsicWidths() {
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

@Preview
@Composable
public fun MarketButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}
