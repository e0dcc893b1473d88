package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

private const val PREVIEW_TEXT = "Pill"
private const val PREVIEW_TEXT_LONG =
  "This is the Pill text but it's very long so it might be subject to the pill's text overflow policy even if there are multiple lines."

/**
 * maxLines defaults to no limit, so overflow only takes effect when a caller sets a lower
 * maxLines.
 */
@Composable
public fun MarketPill(
  text: String,
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle()
) {
  // The same style goes to both the pill and its label.
  MarketPill(modifier, showDotIcon, onClick, style) {
    PillLabel(text, maxLines, overflow, style = style)
  }
}

/**
 * A pill that shows only [icon], described by [contentDescription] for accessibility.
 */
@Composable
public fun MarketPill(
  icon: MarketIcon,
  contentDescription: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle()
) {
  // Keyed on contentDescription so the semantics lambda is rebuilt only when the description
  // changes, and stays the same instance across other recompositions.
  val linkedContentDescription = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription) {
    // Expose the content description on the pill's semantics
    { this.contentDescription = contentDescription }
  }

  // Padding comes before paint, so the icon is drawn inside the padded area; sizeToIntrinsics lets
  // the icon's own size set the measured size.
  val iconModifier = Modifier
      .padding(style.padding.asComposePaddingValues())
      .paint(
          painter(icon),
          sizeToIntrinsics = true,
          alignment = Alignment.Center,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor()),
      )

  MarketPill(
      modifier = modifier.semantics(mergeDescendants = false, properties = linkedContentDescription),
      iconModifier = iconModifier,
      onClick = onClick,
      style = style,
  )
}
/**
 * A very simple Pill style component. Contains some text, an optional icon, and an icon that displays
 * when [onClick] is provided.
 *
 * @param onClick An optional handler. If non-null then the pill displays an interactive effect and an icon.
 * @param maxLines The maximum number of lines shown.
 * @param overflow The meaning of overflow is only well-defined when [maxLines] is set since otherwise
 *   the Text will take up infinitely many lines. If these two arguments are left alone then there
 *   is no overflow.
 *   1. If [overflow] is TextOverflow.Clip then this Text will always show [maxLines], filling the available
 *      width. e.g. maxLines = 2 with input text "asdfasdfasd" yields "asdf" / "asdf".
 *   2. If [overflow] is TextOverflow.Ellipsis then the text will have fewer than [maxLines], with an
 *      "..." suffix if truncated. e.g. maxLines = 2 with input text "asdfasdfasd" yields "asdf" / "asdf...".
 *      If [text] fits in its entirety then only one line will be shown.
 */
@Composable fun MarketPill(
  icon: MarketIcon?,
  text: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  // With no icon this is a bare Modifier, so neither the start spacing nor the icon padding is
  // added.
  val iconModifier = icon?.let {
    // Order matters: the first padding moves the icon in from the start edge, and the last padding
    // insets only what is laid out inside the painted area. The tint replaces the icon's own
    // colors with iconColor.
    Modifier
      .padding(start = style.horizontalSpacing.toComposeDp())
      .paint(
        painter(it),
        sizeToIntrinsics = true,
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
      )
      .padding(start = style.horizontalSpacing.toComposeDp())
  } ?: Modifier

  @Suppress("DEPRECATION") // false positive
  MarketPill(
    modifier,
    iconModifier,
    style.padding.asComposePaddingValues(),
    onClick,
    style,
  ) {
    // Only the label gets maxLines and overflow; with the default Int.MAX_VALUE the text is never
    // truncated.
    PillLabel(text, maxLines, overflow, style)
  }
}

/**
 * A very simple Pill style component. Contains an arbitrary [content], and an optional icon.
 * Specifying [onClick] causes an icon to display and the pill to be interactive.
 */
@Composable fun MarketPill(
  icon: MarketIcon?,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: @Composable () -> Unit,
) {
  // Built the same way as in the text overload; a change to one should be made to both so the two
  // pills keep matching icon spacing.
  val iconModifier = icon?.let {
    Modifier
      .padding(start = style.horizontalSpacing.toComposeDp())
      .paint(
        painter(it),
        sizeToIntrinsics = true,
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
      )
      .padding(start = style.horizontalSpacing.toComposeDp())
  } ?: Modifier

  @Suppress("DEPRECATION") // false positive
  MarketPill(
    modifier,
    iconModifier,
    style.padding.asComposePaddingValues(),
    onClick,
    style,
    content
  )
}
/**
 * A piece of styled text laid atop a colored background. Pills come in different sizes and
 * color variants.
 *
 * Optionally, the pill may show an [icon] before its label.
 */
@Composable
public fun MarketPill(
  icon: MarketIcon?,
  textValue: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle()
) {

  val iconStyleModifier =
    if (icon != null) {
      // Order matters here. The first padding insets the icon. The padding after paint moves only
      // the label, because paint draws across the area the inner padding wraps.
      Modifier
        .padding(start = style.horizontalSpacing.toComposeDp())
        .paint(
          painter = icon.painter(),
          sizeToIntrinsics = true,
          alignment = Alignment.CenterStart,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
        )
        // Padding between the icon and the start of the text for pills with icons.
        .padding(start = style.horizontalSpacing.toComposeDp())
    } else {
      Modifier
    }

  MarketPill(
    modifier = modifier,
    iconModifier = iconStyleModifier,
    paddingValues = style.padding.asComposePaddingValues(),
    onClick = onClick,
    style = style,
  ) {
    PillLabel(
      textValue = textValue,
      maxLines = maxLines,
      overflow = overflow,
      style = style
    )
  }
}

/**
 * A piece of styled text laid atop a colored background. Pills come in different sizes and
 * color variants.
 *
 * Optionally, the pill may show a circular indicator dot.
 *
 * There are two convenience overloads for label display: one that accepts a [TextValue],
 * and one that accepts a custom composition.
 */
@Composable
public fun MarketPill(
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: @Composable () -> Unit,
) {
  val layoutDirection = LocalLayoutDirection.current

  // The start padding below is read by direction. A missing value counts as 0.dp.
  val rtl = layoutDirection == LayoutDirection.Rtl
  // Keep the original start padding, because we'll need it to position the dot icon.
  val startPadding = style.padding.left(rtl)?.toComposeDp() ?: 0.dp
  // With the dot, the text starts after the original start padding, the dot's diameter and the
  // spacing: 8dp + 2 × 4dp + 6dp = 22dp.
  val dotIconStartPadding =
    if (showDotIcon) {
      // This is the start padding required by the dot icon.
      startPadding + style.dotRadius.toComposeDp() * 2 +
        style.horizontalSpacing.toComposeDp()
    } else {
      startPadding
    }

  // Only the start padding is replaced, so the content clears the dot. The other sides keep the
  // style's values.
  val padding =
    style.padding.asComposePaddingValues(
      start = dotIconStartPadding
    )

  val dotRadiusPx = style.dotRadius.toComposePx()
  // Dot centre from the start edge, in px: start padding plus one radius. With 8dp at density 2
  // and a 3px radius, that is 16 + 3 = 19px.
  val horizontalOffsetPx = with(LocalDensity.current) { startPadding.toPx() } + dotRadiusPx
  val dotStyleModifier = if (showDotIcon) {
    // The drawing lambda is remembered with every value it captures as a key, so it is rebuilt
    // whenever any of them changes.
    Modifier
      .marketId(MarketPillId.DotIcon)
      .drawBehind(
        remember<DrawScope.() -> Unit>(dotRadiusPx, style, layoutDirection, horizontalOffsetPx) {
          {
            drawCircle(
              color = style.iconColor.toComposeColor(),
              radius = dotRadiusPx,
              center = Offset(
                // In LTR, the offset is measured from the left edge. In RTL, it is measured
                // from the right edge.
                x = if (layoutDirection == LayoutDirection.Ltr) {
                  horizontalOffsetPx
                } else {
                  // Mirrors the centre for RTL: with a width of 100px and an offset of 19px, the
                  // dot sits at x = 81px.
                  size.width - horizontalOffsetPx
                },
                y = size.height / 2f
              )
            )
          }
        }
      )
  } else Modifier

  MarketPill(
    modifier = modifier,
    iconModifier = dotStyleModifier,
    paddingValues = padding,
    onClick = onClick,
    style = style,
    content = content
  )
}
/**
 * Lays out the pill: a clickable outer box tagged with [MarketPillId] that merges the semantics
 * of its children, and a styled, optionally padded inner box that holds the [content].
 */
@Composable
private fun MarketPill(
  modifier: Modifier = Modifier,
  iconModifier: Modifier = Modifier,
  paddingValues: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  content: (@Composable () -> Unit)? = null
) {
  val interactionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource
  )
  // Without onClick the pill is neither clickable nor given the Button role.
  val clickableModifier =
    onClick?.let {
      // Indication is null because the inner box draws pressed and focused states from the shared
      // interaction source instead of a default ripple.
      Modifier
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = { it() }
        )
    } ?: Modifier
  val paddingModifier = paddingValues
    ?.run {
      Modifier
        .padding(paddingValues)
    } ?: Modifier
  // Merged semantics expose the pill and its children as one accessibility node.
  Box(
    modifier = modifier
      .marketId(MarketPillId)
      .then(clickableModifier)
      .semantics(mergeDescendants = true) {},
    contentAlignment = Alignment.TopStart
  ) {
    val background = style.background
    // Padding comes after background, so the background fills the padded area and only the content
    // is inset.
    Box(
      modifier = Modifier
        .background(
          background,
          visualIndicationState,
          borderWidth = if (visualIndicationState.isFocused) {
            // The border appears only while focused; null draws none.
            background.defaultBorderWidth
          } else {
            null
          }
        )
        .then(iconModifier)
        .then(paddingModifier),
      contentAlignment = Alignment.Center
    ) {
      content?.invoke()
    }
  }
}
@Composable
private fun PillLabel(
  text: String,
  maxLines: Int,
  overflow: TextOverflow,
  style: MarketPillStyle
) {
  // Tags the label with MarketPillId.Text so it can be located by that id. Text is centered and
  // shown with no case transform.
  MarketLabel(
    text,
    modifier = Modifier.marketId(id = MarketPillId.Text),
    maxLines = maxLines,
    style = MarketLabelStyle(
      style.textStyle,
      compatibleWrapperFor(style.textColor),
      MarketTextAlignment.Center,
      MarketTextTransform.NONE
    ),
    overflow = overflow
  )
}

@Composable
private fun PillLabel(
  textValue: TextValue,
  maxLines: Int,
  overflow: TextOverflow,
  style: MarketPillStyle
) {
  // Same label styling as the String overload, but the label gets no MarketPillId tag.
  MarketLabel(
    textValue,
    maxLines = maxLines,
    style = MarketLabelStyle(
      style.textStyle,
      compatibleWrapperFor(style.textColor),
      MarketTextAlignment.Center,
      MarketTextTransform.NONE
    ),
    overflow = overflow
  )
}

/**
 * Each size and variant pair resolves to one style through the stylesheet's pillStyle mapping.
 * Omitted arguments fall back to PillDefaults.
 */
fun MarketStylesheet.pillStyle(
  size: Pill.Size = PillDefaults.size,
  variant: Pill.Variant = PillDefaults.variant
): MarketPillStyle = pillStyle.get(PillStyleInputs(size, variant))

@Preview
@Composable
fun MarketPillDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(text = "Hearty Thai Soup")
  }
}

@Composable
fun MarketPillTextOverflowClipPreview() {
    // The long sentence gives the chosen overflow mode text to act on when the pill cannot fit it.
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Clip — text is cut off with no indicator of overflow
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            overflow = TextOverflow.Clip,
        )
    }
}

/**
 * This uses the same sentence as the Clip and Visible previews, so the overflow mode is the only
 * thing that differs between the three.
 */
@Composable
fun MarketPillTextOverflowEllipsisPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Ellipsis — text is cut off and an ellipsis is shown
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun MarketPillTextOverflowVisiblePreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Visible — text is visible even when beyond the pill's bounds
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            overflow = TextOverflow.Visible,
        )
    }
}

@Composable
fun MarketPillWithTextValuePreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill displaying a short text value
        MarketPill(
            text = "Pill",
        )
    }
}
