/*
 * Shows a partial-sized modal by passing every argument unchanged to MarketModalOverlay. The style
 * defaults to the stylesheet entry for partial modals, which is looked up with a default
 * PartialModalOverlayInput.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/**
 * The default style is read from MarketContext when the function is called, so callers only pass a
 * style to override the stylesheet entry.
 */
@Composable
public fun MarketComposePartialModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composePartialModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // This wrapper adds no layout or state of its own, so all rendering comes from
  // MarketModalOverlay and the given style.
  MarketModalOverlay(
      softInputMode = softInputMode,
      progress = progress,
      enableAnimation = enableAnimation,
      style = style,
      modifier = modifier,
      content = content
  )
}

/**
 * Returns a [MarketModalOverlayStyle] to render a partial sized modal over the Compose content.
 */
public fun MarketStylesheet.composePartialModalOverlayStyle(
  input: PartialModalOverlayInput = PartialModalOverlayInput()
): MarketModalOverlayStyle = partialModalComposeOverlayStyle[input]
