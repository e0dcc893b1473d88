/*
 * Draws caller content inside a card whose background and padding come from a
 * MarketContentCardStyle, defaulting to the contentCardStyle of the stylesheet in MarketContext.
 * The background reacts to interactions through an indication state built from the given
 * interaction source. The Box is tagged with MarketContentCardId, and a preview renders a label
 * inside the card with a color mode decorator.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketContentCardId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * A composable container styled like a card.
 *
 * Accepts optional [InteractionSource] for indication. Styled with [MarketContentCardStyle].
 * Sets the child content inside a [Box] with [Alignment.TopStart].
 */
@Composable
public fun MarketContentCard(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: MarketContentCardStyle = MarketContext.marketStylesheet().contentCardStyle(),
    content: @Composable () -> Unit,
) {
  // The default source is remembered, so the indication state keeps following the same source
  // across recompositions unless the caller supplies another.
  val indication = rememberVisualIndicationState(
      interactionSource = interactionSource,
  )
  // Modifier order matters: background comes before padding, so the background fills the whole
  // card and only the content is inset.
  Box(
      modifier = modifier
          .background(style.background, indication)
          .padding(style.padding)
          .marketId(MarketContentCardId),
      contentAlignment = Alignment.TopStart,
      content = { content() },
  )
}

/**
 * Returns the stylesheet's contentCardStyle property as it is, and serves as the default style
 * argument above.
 */
public fun MarketStylesheet.contentCardStyle(): MarketContentCardStyle = this.contentCardStyle

@Preview
@Composable
public fun MarketContentCardPreview() {
  // The color mode decorator wraps the sample card so the preview renders it under that
  // decorator's color setup.
  MarketPreviewWrapper(
      decorators = arrayOf(previewColorModeBox()),
      content = {
        MarketContentCard {
          MarketLabel("Content Card Style")
        }
      },
  )
}
