/*
 * Wraps MarketModalOverlay with the stylesheet's full modal overlay style as the default, taken
 * from the current MarketContext stylesheet through the extension below; animation defaults to on,
 * and any style passed in replaces the full modal one.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/**
 * A modal overlay styled as a full modal.
 */
@Composable
fun MarketComposeFullModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  modifier: Modifier = Modifier,
  enableAnimation: Boolean = true,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeFullModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // Here modifier precedes enableAnimation in the parameter list, unlike the blade overlay, so
  // positional callers differ; this call passes everything by name.
  MarketModalOverlay(
    softInputMode = softInputMode,
    progress = progress,
    enableAnimation = enableAnimation,
    style = style,
    modifier = modifier,
    content = content
  )
}

// The stylesheet's modal overlay style for full modals.
fun MarketStylesheet.composeFullModalOverlayStyle(): MarketModalOverlayStyle =
  fullModalComposeOverlayStyle
