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
    val textStateColor = currentColor(style.content, indicationState)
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
