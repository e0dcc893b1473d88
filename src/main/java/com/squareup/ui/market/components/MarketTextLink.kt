/*
 * Draws a clickable text link by wrapping MarketLabel, and builds a label style from the link
 * style and the link's current interaction state. MarketTextLink remembers one interaction source
 * and feeds it both to the clickable modifier and to the visual indication state. Each time that
 * state changes, labelStyle turns it into a text color and an underline on or off. textLinkStyle
 * supplies the default style by looking it up from a size and variant pair. The preview functions
 * render the link under different color modes, sizes, variants, size constraints, line limits,
 * overflow policies, font scales, display sizes and layout directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketTextLinkId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Short label shared by most previews, so that only the setting under test differs between them.
 */
private const val PREVIEW_TEXT = "Text link"

/**
 * Long enough to wrap at normal widths, so the maxLines and overflow previews have text to cut.
 */
private const val PREVIEW_TEXT_LONG =
  "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines."

/**
 * [MarketTextLink] is used for navigation and lower emphasis calls to action.
 *
 * ### Variants
 *
 * Text links have a few visual variants to represent different kind of calls to action.
 *
 * - **Normal**: Use when the action is a normal UI control.
 * - **Destructive**: Use when the action would have a significant or irreversible impact to a
 * users's services, account, or data.
 *
 * ### Size
 *
 * Text links come in multiple sizes to match different use cases.
 *
 * ### State management
 *
 * [MarketTextLink] is stateless. Pass the required state changes using the provided parameters.
 *
 * ### Accessibility
 *
 * [MarketTextLink] uses [Role.Button] for accessibility purposes.
 *
 * @param text The string contents of the text link.
 * @param onClick The callback triggered when the text link is clicked.
 * @param modifier Optional [Modifier] for this text link.
 * @param enabled Whether or not the text link is enabled.
 * @param maxLines Set the maximum number of lines for this text link.
 * @param overflow Set what to do when there is a clipping in text link. [maxLines] affects the
 * overflowing text.
 * @param style The style applied to the text link.
 */
@Composable
public fun MarketTextLink(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketTextLinkStyle = MarketContext.marketStylesheet().textLinkStyle(),
) {
  // Remembered so that the clickable modifier and the indication state below observe the same
  // instance across recompositions; a fresh source on each recomposition would lose track of press
  // and hover.
  val interactionSource = remember { MutableInteractionSource() }
  // The indication state reads presses and hovers from the shared source and also carries the
  // enabled flag, so labelStyle can pick a color and underline from one value.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
  )

  // Modifier order matters. The caller's modifier comes first, then the minimum height, which
  // includes the padding. The clickable sits outside the padding, so the whole touch target takes
  // clicks. The indication is null because press and hover feedback comes from the label style,
  // not from a ripple.
  MarketLabel(
    text = text,
    modifier = modifier
      .defaultMinSize(
        minHeight = style.minimumHeight.toComposeDp()
      )
      .marketId(MarketTextLinkId)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Button,
        onClick = onClick,
      )
      .padding(style.padding),
    maxLines = maxLines,
    overflow = overflow,
    style = style.labelStyle(indicationState),
  )
}

/**
 * Returns the [MarketTextLinkStyle] for the given [size] and [variant].
 */
public fun MarketStylesheet.textLinkStyle(
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant,
): MarketTextLinkStyle {
  // The lookup key pairs size with variant, so each combination can map to its own style; with no
  // arguments the defaults from TextLinkDefaults are used.
  return textLinkStyles[TextLinkStyleInputs(size, variant)]
}

/**
 * Rebuilt whenever the indication state changes, so the label's color and underline follow press,
 * hover and enabled changes without the caller managing any state.
 */
private fun MarketTextLinkStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle {
  // The first matching branch wins, so pressed outranks hovered, and both outrank disabled. For
  // example, with the custom preview sizes, an enabled idle link gets underlineNormalSize 0, while
  // a pressed one gets 2dp rounded to pixels.
  val underlineSize = when {
    indicationState.isPressed -> underlinePressedSize
    indicationState.isHovered -> underlineHoveredSize
    !indicationState.isEnabled -> underlineDisabledSize
    else -> underlineNormalSize
  }

  // Only whether underlineSize is above zero reaches the label, as UNDERLINE or NONE; the size
  // value itself is not passed on here. Text color is resolved for the same indication state, so
  // color and underline change together.
  return MarketLabelStyle(
    textStyle = textStyle,
    textColor = compatibleWrapperFor(textColor.currentColor(indicationState)),
    textAlignment = alignment,
    textTransform = if (underlineSize > 0) MarketTextTransform.UNDERLINE else MarketTextTransform.NONE
  )
}

/**
 * Uses the default style, size and variant, so it serves as the baseline that the other previews
 * are compared against.
 */
@Preview
@Composable
fun MarketTextLinkEnabledPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { }
    )
  }
}

/**
 * With enabled false, the clickable ignores taps, and the indication state reports not enabled.
 * The underline therefore comes from underlineDisabledSize unless a press or hover is reported.
 */
@Preview
@Composable
fun MarketTextLinkDisabledPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      enabled = false
    )
  }
}

@Preview
@Composable
fun MarketTextLinkDefaultStylePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Passes explicitly the same style that the parameter default would supply, so it should match
    // the enabled preview.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle()
    )
  }
}

@Preview
@Composable
fun MarketTextLinkCustomStylePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Underline sizes are whole pixel counts, so dp values are converted with the current density
    // before they go into the style copy.
    val density = LocalDensity.current
    // Normal size 0 means no underline at rest; the pressed, hovered and disabled sizes are
    // nonzero, so the underline appears only in those states.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle().copy(
        underlineNormalSize = 0,
        underlinePressedSize = with(density) { 2.dp.roundToPx() },
        underlineHoveredSize = with(density) { 4.dp.roundToPx() },
        underlineDisabledSize = with(density) { 1.dp.roundToPx() },
      )
    )
  }
}

@Preview
@Composable
fun MarketTextLinkLightModePreview() {
  // Only the color mode passed to the box differs between this preview and the dark mode one.
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox(colorMode = ColorMode.LIGHT)
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketTextLinkDarkModePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox(colorMode = ColorMode.DARK)
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "Size")
@Composable
fun MarketTextLinkSmallSizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Size is chosen through the stylesheet lookup, so these previews show whatever style the
    // stylesheet holds for each size with the default variant.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.SMALL),
    )
  }
}

@Preview(group = "Size")
@Composable
fun MarketTextLinkMediumSizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.MEDIUM),
    )
  }
}

@Preview(group = "Variant")
@Composable
fun MarketTextLinkNormalVariantPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Variant is chosen the same way as size, keeping the default size, so the two variant
    // previews differ only in the looked-up style.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.NORMAL),
    )
  }
}

@Preview(group = "Variant")
@Composable
fun MarketTextLinkDestructiveVariantPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.DESTRUCTIVE),
    )
  }
}

@Preview(group = "Different")
@Composable
fun MarketTextLinkSmallMaxWidthPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Long text with the default maxLines of Int.MAX_VALUE and no width modifier, so the text
    // wraps to whatever width the preview gives it.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
    )
  }
}

@Preview(group = "Different")
@Composable
fun MarketTextLinkSmallMaxHeightPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "Different")
@Composable
fun MarketTextLinkLargeMinWidthPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // The caller's modifier comes first in the chain, so this minimum width covers the whole touch
    // target, including the style padding.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      modifier = Modifier.widthIn(min = 320.dp),
    )
  }
}

@Preview(group = "Different")
@Composable
fun MarketTextLinkLargeMinHeightPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // defaultMinSize applies only when the incoming minimum height is zero, so here the 256dp
    // minimum from heightIn replaces the style's minimum height rather than adding to it.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
      modifier = Modifier.heightIn(min = 256.dp),
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkMaxLines1Preview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // One line with the default Ellipsis overflow, so the long text ends in an ellipsis at the
    // preview's width.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      maxLines = 1,
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkMaxLines2Preview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      maxLines = 2,
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkMaxLinesInfinitePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Same as the parameter default, so the whole long text wraps with no cut.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      maxLines = Int.MAX_VALUE,
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkEllipsisOverflowPolicyPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // The outer padding sits before the width, so the link itself is 180dp wide, style padding
    // included. With one line, the long text must overflow, and the ellipsis marks the cut.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      modifier = Modifier.padding(8.dp).width(180.dp),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkClipOverflowPolicyPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Same setup as the ellipsis preview, but the text is cut at the edge with no marker.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      modifier = Modifier.padding(8.dp).width(180.dp),
      maxLines = 1,
      overflow = TextOverflow.Clip,
    )
  }
}

@Preview(group = "Content")
@Composable
fun MarketTextLinkVisibleOverflowPolicyPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewColorModeBox()
    )
  ) {
    // Same setup again, but the overflowing text may draw past the link's 180dp bounds.
    MarketTextLink(
      text = PREVIEW_TEXT_LONG,
      onClick = { },
      modifier = Modifier.padding(8.dp).width(180.dp),
      maxLines = 1,
      overflow = TextOverflow.Visible,
    )
  }
}

@Preview(group = "FontSize")
@Composable
fun MarketTextLinkSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemFontSize(SystemFontSize.Small),
      previewColorModeBox()
    )
  ) {
    // Only the system font size decorator differs among the three font size previews. This shows
    // how the minimum height and the wrapping respond to font scaling.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "FontSize")
@Composable
fun MarketTextLinkDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemFontSize(SystemFontSize.Default),
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "FontSize")
@Composable
fun MarketTextLinkLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemFontSize(SystemFontSize.Largest),
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "DisplaySize")
@Composable
fun MarketTextLinkSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemDisplaySize(SystemDisplaySize.Small),
      previewColorModeBox()
    )
  ) {
    // Only the system display size decorator differs among the three display size previews.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "DisplaySize")
@Composable
fun MarketTextLinkDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemDisplaySize(SystemDisplaySize.Default),
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "DisplaySize")
@Composable
fun MarketTextLinkLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewSystemDisplaySize(SystemDisplaySize.Largest),
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "DisplayDirection")
@Composable
fun MarketTextLinkLeftToRightPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox()
    )
  ) {
    // The left-to-right and right-to-left previews differ only in layout direction. This shows how
    // the style's alignment and padding are placed in each direction.
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}

@Preview(group = "DisplayDirection")
@Composable
fun MarketTextLinkRightToLeftPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox()
    )
  ) {
    MarketTextLink(
      text = PREVIEW_TEXT,
      onClick = { },
    )
  }
}
