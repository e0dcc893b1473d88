package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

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
    MarketPill(title = "Hearty Thai Soup")
  }
}

@Preview
@Composable
fun MarketPillIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The modifier the Icon lambda supplies is passed on as the leading icon's iconModifier.
    Icon(MarketIconToken.Fill.Entry()) { modifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = modifier
        )
      )
    }
  }
}

@Preview
@Composable
fun MarketPillCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // RoundedCornerShape(25) takes a percentage of the shorter side, so a 40dp tall pill gets 10dp
    // corner radii rather than a full capsule.
    MarketPill(
      title = "Hearty Thai Soup",
      overrideStyle = MarketPillStyle(
        containerColor = Color.Transparent,
        contentPadding = PaddingValues(horizontal = 15.dp),
        shape = RoundedCornerShape(25),
        textStyle = MarketStylesheet.typography.copy(
          fontSize = 16.sp,
          letterSpacing = 1.4.sp
        ),
        textColor = LocalMarketColors.current.textAccentOnEmphasis,
      )
    )
  }
}

@Preview
@Composable
fun MarketPillSmallSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Same icon setup as the icon preview, at Small size, for comparison with the Medium preview.
    Icon(MarketIconToken.Fill.Entry()) { iconModifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = iconModifier
        ),
        size = Pill.Size.Small
      )
    }
  }
}

@Preview
@Composable
fun MarketPillMediumSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Icon(MarketIconToken.Fill.Entry()) { iconModifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = iconModifier
        ),
        size = Pill.Size.Medium
      )
    }
  }
}

@Preview
@Composable
fun MarketPillNormalVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The three Normal variants are stacked 16dp apart so they can be compared in one preview.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Neutral
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Outline
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Depth
      )
    }
  }
}

@Preview
@Composable
fun MarketPillEmphasisVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The Emphasis variants are stacked the same way as the Normal ones.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Brand
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Vibrant
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Maximum
      )
    }
  }
}
