package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf

/**
 * Must be composable because the FontTop cases read LocalLayoutDirection from the composition.
 */
@Composable
private fun MarketTextAlignment?.toAlignment(orElse: Alignment): Alignment {
  return when (this) {
    MarketTextAlignment.LeadingCenteredVertically -> Alignment.CenterStart
    MarketTextAlignment.TrailingCenteredVertically -> Alignment.CenterEnd
    // The FontTop variants still center vertically here; only the horizontal side depends on the
    // layout direction.
    MarketTextAlignment.LeadingAtFontTop -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterStart
      else -> Alignment.CenterEnd
    }
    MarketTextAlignment.TrailingAtFontTop -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterEnd
      else -> Alignment.CenterStart
    }
    MarketTextAlignment.Center -> Alignment.Center
    // The input is null, return the default alignment
    null -> orElse
  }
}

/**
 * Merges two [MarketRow.BottomAccessory]s into a single [MarketRow.BottomAccessory].
 *
 * If `this` is null, then `other` is returned.
 * If `other` is null, then `this` is returned.
 *
 * @return The result of merging `this` and `other` as outlined above.
 */
private operator fun MarketRow.BottomAccessory?.plus(
  other: MarketRow.BottomAccessory?
): MarketRow.BottomAccessory? {
  return when {
    // When both are present they are wrapped in order, `this` first; nothing is flattened, so (a +
    // b) + c nests as Compound[Compound[a, b], c].
    this != null && other != null -> MarketRow.BottomAccessory.Compound(persistentListOf(this, other))
    // Reached only when at least one side is null, so two nulls give null.
    this == null -> other
    else -> this
  }
}

public fun Row.TextOverflow.toComposeTextOverflow(): TextOverflow {
  // Exhaustive over the enum with no else branch, so a new Row.TextOverflow constant will not
  // compile until it is mapped here.
  return when (this) {
    Row.TextOverflow.CLIP -> TextOverflow.Clip
    Row.TextOverflow.ELLIPSIS -> TextOverflow.Ellipsis
    Row.TextOverflow.VISIBLE -> TextOverflow.Visible
  }
}

/**
 * Selects a [MarketRowStyle] for the given row inputs.
 *
 * @param size This defaults to the result of [RowDefaults.size].
 * @param variant This defaults to the result of [RowDefaults.variant].
 * @param inlineStatusVariant This defaults to the result of [RowDefaults.inlineStatusVariant].
 * @param dividerThickness This defaults to the result of [RowDefaults.dividerThickness].
 */
public fun MarketStylesheet.rowStyle(
  size: Row.Size = RowDefaults.size,
  variant: Row.Variant = RowDefaults.variant,
  inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
  dividerThickness: Divider.Thickness? = RowDefaults.dividerThickness
): MarketRowStyle {
  // All four inputs form the lookup key, so changing any one, including passing null for
  // dividerThickness, selects a different style.
  return rowStyle[RowStyleInputs(size, variant, inlineStatusVariant, dividerThickness)]
}

@Preview
@Composable
fun MarketRowPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(title = "Primary text")
}

@Preview
@Composable
fun MarketRowHideDividerPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      title = "Primary text",
      hideDivider = true
  )
}

@Preview
@Composable
fun MarketRowPrimaryTextPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(title = "Primary text")
}

@Preview
@Composable
fun MarketRowPrimaryAndSecondaryPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      title = "Primary text",
      secondaryText = "Secondary text"
  )
}

@Preview
@Composable
fun MarketRowPrimaryAndSecondaryAndTertiaryPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      title = "Primary text",
      secondaryText = "Secondary text",
      tertiaryText = "Tertiary text"
  )
}

@Preview
@Composable
fun MarketRowPrimarySecondarySidePreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      title = "Primary text",
      secondaryText = "Secondary text",
      sideText = "Side text"
  )
}
