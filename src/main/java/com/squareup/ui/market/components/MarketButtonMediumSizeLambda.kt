/*
 * Composable lambda that draws a MarketButton labelled "Button" with the medium-size button style
 * from the stylesheet in MarketContext, wired to a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal val MarketButtonMediumSizeLambda: @Composable () -> Unit = {
      MarketButton(text = "Button", style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.MEDIUM), onClick = MarketButtonMediumSizeLambdaClick)
}
