package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.ui.market.components.core.MarketStickySectionHeaderId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.model.ClickableText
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
 * A [Composable] which renders a Market sticky section header.
 *
 * @param text The header text content to display.
 *
 * @param modifier The [Modifier]s to be applied to the Sticky Section Header.
 *
 * @param trailingAccessory The [TrailingAccessory] that will be displayed adjacent to [text].
 * It will be placed directly adjacent to the trailing edge of [text], with the requested spacing.
 * If not specified, no trailing accessory will be displayed.
 *
 * @param maxLines The max number of lines the [text] can be displayed across and have ellipsis
 * applied correctly; the default is Integer.MAX_VALUE.
 *
 * @param overflow Describes how to handle overflowing text, ellipsis, default behavior, etc.
 *
 * @param style The specific [MarketStickySectionHeaderStyle] used to apply default style values
 * for this [MarketStickySectionHeader] (sourced from the available [MarketStylesheet]).
 */
@Composable
public fun MarketStickySectionHeader(
  text: String,
  modifier: Modifier = Modifier,
  trailingAccessory: MarketStickySectionHeader.TrailingAccessory? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketStickySectionHeaderStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
) {

  // A divider height of zero skips the divider modifier entirely, so a style can turn the divider
  // off by setting its height to zero.
  val dividerHeightPx = style.dividerHeight.toComposePx()
  // Kept in pixels because the background lambda draws in pixels within the DrawScope.
  val outsetHorizontalPadding = style.horizontalOutsetPadding.toComposePx()

  // Conditionally composing the modifier to avoid even creating a `drawBehind` modifier if
  // the `lowerDivider` is not to be drawn.
  val lowerDividerModifier = if (dividerHeightPx != 0f) {
    // A divider drawn along the bottom edge of the sticky section header content.
    // [remember] is used in order to avoid object allocations for every composition pass.
    val drawLowerDivider = remember<DrawScope.() -> Unit>(dividerHeightPx, style) {
      {
        // The stroke is centred on the line's y, so moving up by half the stroke keeps the whole
        // divider inside the bottom edge. For a height of 48px and a 2px divider, y is 47 and the
        // stroke covers 46 to 48.
        val yPosition = size.height - (dividerHeightPx / 2)
        drawLine(
          color = style.dividerColor.toComposeColor(),
          start = Offset(x = 0f, y = yPosition),
          end = Offset(x = size.width, y = yPosition),
          strokeWidth = dividerHeightPx
        )
      }
    }
    // The lambda captures dividerHeightPx and style, so both are remember keys. A stale lambda
    // would draw with old values.
    Modifier.drawBehind(drawLowerDivider)
  } else {
    Modifier
  }

  // A background to draw the solid color behind the sticky section header content.
  // [remember] is used in order to avoid object allocations for every composition pass.
  val drawBackground = remember<DrawScope.() -> Unit>(style, outsetHorizontalPadding) {
    {
      // Starts left of the content by the outset, so the background reaches past both sides. With
      // a width of 300px and an outset of 16px, the rect runs from -16 to 316, which is 332px
      // wide.
      val x = -outsetHorizontalPadding
      drawRect(
        brush = SolidColor(value = style.backgroundColor.toComposeColor()),
        topLeft = Offset(x = x, y = 0f),
        size = Size(width = size.width + (outsetHorizontalPadding * 2), height = size.height)
      )
    }
  }
  // The background is drawn on every header, unlike the divider, which is conditional.
  val backgroundModifier = Modifier.drawBehind(drawBackground)

  // Modifiers earlier in the chain draw first, so the background is painted under the lower
  // divider. Swapping the two would hide the divider behind the background.
  val finalModifier = modifier
    .then(backgroundModifier)
    .then(lowerDividerModifier)
    .defaultMinSize(minHeight = style.minHeight.toComposeDp())
    .fillMaxWidth()
    // Applied last so that any prior drawing is applied to this padded content
    // rather than being applied to content inside the padding.
    .padding(style.padding)

  // With mergeDescendants, the label and any accessory are exposed to accessibility services as
  // one node.
  Row(
    modifier = finalModifier
      .semantics(mergeDescendants = true) {
        // Groups the row's content so it is traversed as a unit by accessibility services.
        isTraversalGroup = true
      }
      .marketId(MarketStickySectionHeaderId),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // With an accessory, weight(1f) lets the label take only the width left after the unweighted
    // spacer and accessory are measured. Long text then wraps or overflows instead of pushing the
    // accessory out. Without an accessory, the label fills the row.
    MarketLabel(
      text = text,
      modifier = Modifier
        .then(if (trailingAccessory != null) Modifier.weight(1f) else Modifier.fillMaxWidth())
        .align(Alignment.CenterVertically)
        .marketId(MarketStickySectionHeaderId.MarketStickyHeaderText),
      maxLines = maxLines,
      overflow = overflow,
      style = style.labelStyle
    )

    // A null accessory adds neither the spacer nor the box, so no trailing gap is left.
    trailingAccessory?.let { accessory ->
      // Provides separation between the right edge of the text and the left edge
      // of the trailing accessory.
      Spacer(modifier = Modifier.width(style.horizontalSpacing.toComposeDp()))

      Box(
        modifier = Modifier.layout { measurable, constraints ->
          val placeable = measurable.measure(constraints)
          // Reports exactly the measured size of the accessory and places it at the box origin.
          layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
          }
        },
        contentAlignment = Alignment.TopStart
      ) {
        // Drawn inside the Row's scope, so its alignment is set by the box and not by the label's
        // centring.
        accessory.Accessory()
      }
    }
  }
}

/**
 * A [Composable] which renders a Market sticky section header with a [ClickableText] textLink.
 *
 * This method delegates to the more generic variant of [MarketStickySectionHeader]
 * in order to provide additional flexibility with a more specialized API.
 *
 * @param text The header text content to display.
 *
 * @param textLink An optional parameter representing the [ClickableText] content
 * to display at the trailing edge of [text].
 *
 * @param modifier The [Modifier]s to be applied to the Sticky Section Header.
 *
 * @param maxLines The max number of lines the [text] can be displayed across and have ellipsis
 * applied correctly; the default is Integer.MAX_VALUE.
 *
 * @param overflow Describes how to handle overflowing text, ellipsis, default behavior, etc.
 *
 * @param style The specific [MarketStickySectionHeaderStyle] used to apply default style values
 * for this [MarketStickySectionHeader] (sourced from the available [MarketStylesheet]).
 */
@Composable
public fun MarketStickySectionHeader(
  text: String,
  textLink: ClickableText?,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketStickySectionHeaderStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
) {

  // A null textLink yields a null accessory, and the label then fills the whole row. The same
  // maxLines and overflow apply to both the header text and the link text.
  val accessory = textLink?.let {
    MarketStickySectionHeader.TrailingAccessory.TextLink(
      textLink = it,
      style = style.textLinkStyle,
      maxLines = maxLines,
      overflow = overflow
    )
  }

  // All layout and drawing is done by the general overload. This overload only turns the link into
  // a TrailingAccessory.
  MarketStickySectionHeader(
    text = text,
    modifier = modifier,
    trailingAccessory = accessory,
    maxLines = maxLines,
    overflow = overflow,
    style = style
  )
}

/**
 * Convenience function for getting a [MarketStickySectionHeaderStyle] from [MarketStylesheet]s.
 */
public fun MarketStylesheet.stickySectionHeaderStyle(): MarketStickySectionHeaderStyle =
  stickySectionHeaderStyle

/** Types of the [MarketStickySectionHeader] composable. */
public object MarketStickySectionHeader {
  /** What a sticky section header shows at the trailing edge of its text. */
  public sealed class TrailingAccessory {
    @Composable
    internal abstract fun Accessory()

    /** A text link, e.g. a "See all" action of the section. */
    public data class TextLink(
      val textLink: ClickableText,
      val style: MarketTextLinkStyle,
      val maxLines: Int = Int.MAX_VALUE,
      val overflow: TextOverflow = TextOverflow.Ellipsis,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() {
        MarketTextLink(
          text = textLink.text,
          onClick = textLink.onClick,
          enabled = textLink.enabled,
          maxLines = maxLines,
          overflow = overflow,
          style = style,
        )
      }
    }
  }
}
