/*
 * Draws a section header with a primary label, an optional secondary label below it and an
 * optional trailing accessory beside the primary label. The String overload wraps its texts in
 * TextValue and turns a ClickableText into a custom accessory holding a MarketTextLink, then hands
 * off to the TextValue overload, which does the layout. Both overloads pick their default style
 * from the stylesheet, keyed on whether secondary text is present, so padding, spacing and text
 * styles follow that choice. The preview functions at the end render the header inside alignment
 * containers and with single-line overflow settings.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketInlineSectionHeaderId
import com.squareup.ui.market.core.components.defaults.InlineSectionHeaderDefaults
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Long sample texts, used with maxLines = 1 in the overflow previews so the clip and visible modes
 * have something to cut off.
 */
private const val PREVIEW_PRIMARY_TEXT_LONG =
  "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic."
private const val PREVIEW_PRIMARY_TEXT_SHORT = "Primary text"
private const val PREVIEW_SECONDARY_TEXT_LONG =
  "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic."
private const val PREVIEW_SECONDARY_TEXT_SHORT = "Secondary text"

/**
 * Sample links with a no-op click handler, shown beside the short primary text in the previews.
 */
private val previewTextLinkShort = ClickableText("Text link", {}, true)
private val previewTextLinkLong = ClickableText("This text link is long.", {}, true)

/**
 * [MarketInlineSectionHeader] is a composite component which can display:
 * - a primary text label
 * - an optional secondary text label
 * - an optional trailing accessory
 *
 * The primary text label of [MarketInlineSectionHeader] is designed text meant to represent the
 * primary text describing the following section.
 *
 * An optional secondary text label is meant to provide non-critical, supplementary text meant to
 * contribute additional context to the primary label.
 *
 * The [MarketInlineSectionHeader] can optionally display a text link or actionable
 * buttons as trailing accessories.
 */
@Composable fun MarketInlineSectionHeader(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  textLink: ClickableText? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketInlineSectionHeaderStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
    hasSecondaryText = secondaryText != null,
  ),
) {
  // The link reuses the header's maxLines and overflow, so a long link wraps or truncates the same
  // way as the labels. It is styled with the header style's textLinkStyle rather than a style of
  // its own.
  MarketInlineSectionHeader(
    primaryText = TextValue(primaryText),
    modifier = modifier,
    secondaryText = secondaryText?.let { TextValue(it) },
    trailingAccessory = textLink?.let {
      // The link is wrapped in a Custom accessory lambda, so the TextValue overload only ever sees
      // a generic accessory and lays it out like any other.
      TrailingAccessory.Custom {
        MarketTextLink(
          text = it.text,
          onClick = it.onClick,
          enabled = it.enabled,
          maxLines = maxLines,
          overflow = overflow,
          style = style.textLinkStyle
        )
      }
    },
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}

/**
 * Lays out a Column whose first Row holds the primary label and the accessory, with the secondary
 * label underneath. Any style passed in should match whether secondaryText is present, because
 * only the default style is keyed on it.
 */
@Composable fun MarketInlineSectionHeader(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  trailingAccessory: TrailingAccessory? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketInlineSectionHeaderStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(
    hasSecondaryText = secondaryText != null,
  ),
) {
  // Padding comes from the style and sits outside the semantics node. The empty semantics block
  // exists only to merge descendants, so accessibility reads the labels and accessory as one node.
  Column(
    modifier = modifier
      .padding(style.padding.asComposePaddingValues())
      .semantics(mergeDescendants = true) {}
      .marketId(MarketInlineSectionHeaderId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // With an accessory, weight(1f) makes the Row measure the accessory at its own width first
      // and give the primary label the rest, so a long label wraps instead of pushing the link
      // away. The label is centred vertically, which overrides the Row's Top alignment for this
      // child only.
      MarketLabel(
        text = primaryText,
        modifier = Modifier
          .then(
            if (trailingAccessory != null) {
              // If there's an accessory, the primary text takes the remaining width.
              Modifier.weight(1f)
            } else {
              Modifier.fillMaxWidth()
            }
          )
          .align(Alignment.CenterVertically)
          .marketId(MarketInlineSectionHeaderId.PrimaryTextId),
        maxLines = maxLines,
        overflow = overflow,
        style = style.primaryTextStyle
      )

      // The horizontal gap is added only together with an accessory, so a header without one has
      // no trailing space.
      if (trailingAccessory != null) {
        Spacer(modifier = Modifier.width(style.primaryToTextLinkHorizontalSpacing.toComposeDp()))
        // Accessory() is called with the accessory as its receiver, so each TrailingAccessory kind
        // decides what gets drawn in this slot.
        with(trailingAccessory) { Accessory() }
      }
    }
    // The vertical gap and the secondary label appear together. When secondaryText is null, the
    // Row is the only child of the Column.
    if (secondaryText != null) {
      Spacer(modifier = Modifier.height(style.primaryToSecondaryTextVerticalSpacing.toComposeDp()))
      MarketLabel(
        text = secondaryText,
        modifier = Modifier
          .fillMaxWidth()
          .marketId(MarketInlineSectionHeaderId.SecondaryTextId),
        maxLines = maxLines,
        overflow = overflow,
        style = style.secondaryTextStyle
      )
    }
  }
}

/**
 * Looks up a style by variant and secondary-text flag. For example, hasSecondaryText = true with
 * the default variant picks the entry stored under InlineSectionHeaderInputs(default variant,
 * true).
 */
fun MarketStylesheet.inlineSectionHeaderStyle(
  hasSecondaryText: Boolean,
  variant: InlineSectionHeader.Variant = InlineSectionHeaderDefaults.variant,
): MarketInlineSectionHeaderStyle {
  return inlineSectionHeaderStyles[InlineSectionHeaderInputs(variant, hasSecondaryText)]
}

/**
 * Passes an explicit style built the same way as the default, showing how a caller would supply
 * its own.
 */
@Composable internal fun MarketInlineSectionHeaderCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        secondaryText = PREVIEW_SECONDARY_TEXT_SHORT,
        textLink = previewTextLinkShort,
        style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(hasSecondaryText = true),
      )
    }
  }
}

/**
 * Places the header in a centre-aligned Column to show how it sits under the parent's horizontal
 * alignment.
 */
@Composable internal fun MarketInlineSectionHeaderCenterAlignedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        secondaryText = PREVIEW_SECONDARY_TEXT_SHORT,
        textLink = previewTextLinkShort,
      )
    }
  }
}

/**
 * Same check as the centred preview, but with end alignment.
 */
@Composable internal fun MarketInlineSectionHeaderEndAlignedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.End) {
      MarketInlineSectionHeader(
        primaryText = PREVIEW_PRIMARY_TEXT_SHORT,
        secondaryText = PREVIEW_SECONDARY_TEXT_SHORT,
        textLink = previewTextLinkShort,
      )
    }
  }
}

/**
 * maxLines = 1 applies to both labels, so the long primary and secondary texts are each cut at the
 * edge of their first line.
 */
@Composable internal fun MarketInlineSectionHeaderTextOverflowClipPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
      primaryText = PREVIEW_PRIMARY_TEXT_LONG,
      secondaryText = PREVIEW_SECONDARY_TEXT_LONG,
      maxLines = 1,
      overflow = TextOverflow.Clip,
    )
  }
}

/**
 * With Visible overflow and one line, the text past the first line is allowed to draw outside the
 * label's bounds instead of being clipped.
 */
@Composable internal fun MarketInlineSectionHeaderTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
      primaryText = PREVIEW_PRIMARY_TEXT_LONG,
      secondaryText = PREVIEW_SECONDARY_TEXT_LONG,
      maxLines = 1,
      overflow = TextOverflow.Visible,
    )
  }
}
