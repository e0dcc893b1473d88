/*
 * Renders a MarketButton labelled "Button" with default styling and a shared no-op click callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val MarketButtonDefaultLambda: @Composable () -> Unit = {
    MarketButton(
        onClick = MarketButtonDefaultLambdaClick,
        text = "Button",
    )
  }
