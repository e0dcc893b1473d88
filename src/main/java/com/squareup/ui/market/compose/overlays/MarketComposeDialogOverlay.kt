/*
 * Wraps MarketModalOverlay with the stylesheet's dialog overlay style as the default, read from
 * the current MarketContext stylesheet through the extension below; animation is on unless the
 * caller turns it off, and a passed style replaces the dialog one.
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
 * A modal overlay styled for dialogs.
 */
@Composable
fun MarketComposeDialogOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  modifier: Modifier = Modifier,
  enableAnimation: Boolean = true,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeDialogModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // All arguments pass through by name and unchanged, so soft input, progress and animation behave
  // exactly as MarketModalOverlay handles them.
  MarketModalOverlay(
    softInputMode = softInputMode,
    progress = progress,
    enableAnimation = enableAnimation,
    style = style,
    modifier = modifier,
    content = content
  )
}

// The stylesheet's modal overlay style for dialogs.
fun MarketStylesheet.composeDialogModalOverlayStyle(): MarketModalOverlayStyle =
  dialogModalComposeOverlayStyle
