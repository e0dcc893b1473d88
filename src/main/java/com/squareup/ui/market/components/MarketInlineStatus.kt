package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.components.core.MarketInlineStatusId
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * An inline status: a status icon followed by a label.
 *
 * The icon is vertically centered on the first line of the label.
 */
@Composable
public fun MarketInlineStatus(
  label: TextValue,
  modifier: Modifier = Modifier,
  style: MarketInlineStatusStyle = MarketContext.marketStylesheet().inlineStatusStyle(),
) {
  // Starts at the icon height and is updated once the label has been laid out.
  val firstLineHeightPx = style.iconSize.height.toComposePx()
  // Without a key, remember sets this once on first composition, but the onTextLayout lambda reads
  // the current firstLineHeightPx each time, so the float still follows a new icon size.
  val firstLineHeight = remember { mutableFloatStateOf(firstLineHeightPx) }
  // Merging descendants puts the icon's content description and the label text into one
  // accessibility node.
  Row(
    modifier = modifier.marketId(MarketInlineStatusId).semantics(mergeDescendants = true) {},
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.Top,
  ) {
    // The float state is in pixels, so the density converts it to Dp for Modifier.height.
    val density = LocalDensity.current
    // This Box is as tall as the label's first line and centers the icon within it; with the Row
    // aligned to Top, the icon's center meets that line's center.
    Box(
      modifier = Modifier.height(with(density) { firstLineHeight.floatValue.toDp() }),
      contentAlignment = Alignment.Center,
    ) {
      MarketIcon(
        iconTints = style.iconTint,
        contentDescription = stringResource(id = style.iconDescriptionRes),
        modifier = Modifier.size(style.iconSize.toDpSize()),
        painter = { painterResource(id = style.iconRes) },
      )
    }
    MarketLabel(
      text = label,
      style = style.labelStyle,
      onTextLayout = { result ->
        val firstLineBottom = result.getLineBottom(0)
        firstLineHeight.floatValue = firstLineBottom.coerceAtLeast(firstLineHeightPx)
      },
    )
  }
}

/**
 * Provides a convenient way to access a [MarketInlineStatusStyle] from a [MarketStylesheet].
 *
 * ```kotlin
 * @Composable
 * fun Foo() {
 *   val inlineStatusStyle = remember {
 *     stylesheet.inlineStatusStyle(InlineStatus.Variant.SUCCESS)
 *   }
 * }
 * ```
 */
public fun MarketStylesheet.inlineStatusStyle(
  variant: InlineStatus.Variant = InlineStatus.Variant.SUCCESS,
): MarketInlineStatusStyle {
  // The style is looked up in inlineStatusStyles by variant, and SUCCESS is used when no variant
  // is given.
  return inlineStatusStyles[variant]
}

/**
 * The label includes the icon's content-description string, so each variant's preview shows its
 * own text.
 */
@Composable
internal fun MarketInlineStatusPreview(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant,
) {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    val style = MarketContext.marketStylesheet().inlineStatusStyle(variant)
    MarketInlineStatus(
      TextValue("Inline ${stringResource(style.iconDescriptionRes)} status"),
      style = style,
    )
  }
}

/**
 * The newline forces a second line, which shows that the icon lines up with the first line and not
 * with the middle of the whole label.
 */
@Composable
internal fun MarketInlineStatusPreviewMultiLine(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant,
) {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    val style = MarketContext.marketStylesheet().inlineStatusStyle(variant)
    MarketInlineStatus(
      TextValue("Inline ${stringResource(style.iconDescriptionRes)} status\nwith a second line of text."),
      style = style,
    )
  }
}
