/*
 * Wraps MarketModalOverlay so that blades get the stylesheet's blade overlay style by default,
 * read from the current MarketContext stylesheet through the extension at the bottom; any style a
 * caller passes replaces it.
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
 * A modal overlay styled for blades.
 */
@Composable
fun MarketComposeBladeOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeBladeOverlayStyle(),
  content: @Composable () -> Unit
) {
  // Every argument is forwarded by name and unchanged, so enableAnimation, which has no default
  // here, must be supplied by each caller.
  MarketModalOverlay(
    softInputMode = softInputMode,
    progress = progress,
    enableAnimation = enableAnimation,
    style = style,
    modifier = modifier,
    content = content
  )
}

// The stylesheet's modal overlay style for blades.
fun MarketStylesheet.composeBladeOverlayStyle(): MarketModalOverlayStyle =
  bladeComposeOverlayStyle
