/*
 * Composable lambda that draws a MarketButton labelled "Button" with the stylesheet's default
 * button style, copied with selectedBackground set to null, and a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal val MarketButtonNoSelectedBackgroundLambda: @Composable () -> Unit = {
      MarketButton(text = "Button", style = MarketContext.marketStylesheet().buttonStyle().copy(selectedBackground = null), onClick = MarketButtonNoSelectedBackgroundLambdaClick)
}
