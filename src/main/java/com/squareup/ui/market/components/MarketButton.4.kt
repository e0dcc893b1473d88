package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.ripple
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.badgeLocationHintFromBackground
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.theme.styles.getLineHeightOrFontSize

/**
 * A clickable button with a drawable [MarketIcon], plain text, a special glyph, or any combination
 * of those three. Button is rectangular and similar to [MarketLinkButton].
 *
 * @param modifier Modifier to be applied to the layout corresponding to the button
 * @param leadingGlyph install with a [MarketIcon] to display an leading icon
 * @param label install with a [String] to display as a text label, or leave blank to omit.
 * @param trailingGlyph install with a [MarketIcon] to display a trailing icon, leave blank to omit.
 * @param style A [MarketButtonStyle] stylesheet object used to style and layout of the buttons
 * in this library. For more information, see [MarketButtonStyle]
 * @param loadingState If this is not [ButtonLoadingState.None], then the button will show a spinner,
 * hide all text and glyphs and by default have a content description of "Loading..." for
 * accessibility purposes. You will only have a single spinner, because as an enclosing surface,
 * you know the context: Is the whole page loading, or just this button?
 * @param enabled When `false`, the button is styled to appear disabled and will ignore
 * any click events
 * @param onClick called when the button is clicked
 */
@Composable fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null,
  leadingGlyph: MarketIcon? = null,
  trailingGlyph: MarketIcon? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled
  ),
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),

  // used only if someone needs to override styling beyond what the stylesheet can provide
  content: (@Composable () -> Unit)? = null
) {
  // The label, glyphs and the caller's content are passed as the slot of the private overload, so
  // they are laid out inside its clickable, background-drawing Box; the public `content` goes to
  // the glyph container, not to that slot.
  MarketButton(
      onClick = onClick,
      modifier = modifier,
      loadingState = loadingState,
      enabled = enabled,
      interactionSource = interactionSource,
      indicationState = indicationState,
      style = style
  ) {
    // Glyph sizes are resolved against the text style so glyphs and label share one scale.
    val sizeResolvedStyle = resolveGlyphSizesWithTextStyle(style.textStateStyle, style.textStyle)
    // The same state color is recomputed from the indication state and used for the label, the
    // glyphs and the ripple, so all three follow pressed and disabled states together.
    val textStateColor = currentColor(style.textStateColors, indicationState)
    val buttonTextStyle = style.textStyle.color(textStateColor)
    // Glyphs read their style from this local, so the container must sit inside the provider to
    // pick up the state color and the text-derived sizes.
    CompositionLocalProvider(
        LocalMarketGlyphStyle provides sizeResolvedStyle.applyTextStateColors(textStateColor)
    ) {
      // Filling the Box lets the container use the full area, including space added by min height
      // or min width, instead of wrapping its content.
      MarketTextGlyphContainer(
          modifier = Modifier.fillMaxSize(),
          style = style.layoutStyle,
          leadingGlyph = leadingGlyph,
          leadingGlyphPadding = style.textStateStyle.leadingGlyphPadding,
          label = label,
          labelStyle = buttonTextStyle.toTextStyle(),
          trailingGlyph = trailingGlyph,
          trailingGlyphPadding = style.textStateStyle.trailingGlyphPadding,
          content = content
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
  val badgeLocationHintModifier = badgeLocationHintFromBackground(style.background)

  // Background whose fill follows the button's current indication state.
  val backgroundModifier = style.background?.let { stateLayer ->
    Modifier
        .background(stateLayer, indicationState)
        .testTag(TEST_BACKGROUND_MODIFIER_TAG)
  } ?: Modifier

  val textStyle = style.textStyle

  // Rounded to whole pixels so the single-line height below is an exact pixel sum.
  val lineHeightOrFontSize = textStyle.getLineHeightOrFontSize().roundToComposePx()

  // Doubled to cover both sides, e.g. 16px per side gives 32px in total.
  val horizontalPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2

  // Also doubled for top and bottom, e.g. 12px per side gives 24px.
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2

  // Height of one line of text plus padding, e.g. 20px + 24px = 44px.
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
      .maybeClipToRectangleStyle(style.background)
      .clickable(
          enabled = indicationState.isEnabled && loadingState.isNotLoading,
          interactionSource = interactionSource,
          indication = ripple(color = currentColor(style.textStateColors, indicationState).toComposeColor()),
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

  // The resolver ignores the measured height it is given, so min width depends only on the
  // single-line height and the style, not on how many lines the label wraps to.
  val intrinsicFinalModifier = finalModifier.heightToMinWidth(
      horizontalPadding,
      verticalPadding,
      heightToMinWidthResolution,
      style.layoutStyle.preferContentToPadding
  )

  // With propagateMinConstraints, the content receives the button's min width and height as its
  // own minimum instead of measuring smaller than the button.
  Box(
      modifier = intrinsicFinalModifier,
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true
  ) {
    content()
  }
}

/**
 * Marks the background modifier for tests; it is applied only when the style has a background.
 */
private const val TEST_BACKGROUND_MODIFIER_TAG = "button_background_modifier_test_tag"
