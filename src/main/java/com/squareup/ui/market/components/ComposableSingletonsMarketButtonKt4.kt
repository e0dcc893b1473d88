package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The cast throws ClassCastException unless customTrailingAccessory is a
 * MarketButton.TrailingAccessory.
 */
internal val ComposableSingletonsMarketButtonKt4: @Composable () -> Unit = {
      MarketButton(text = "Button", onClick = ComposableSingletonsMarketButtonKt4_1_1, trailingAccessory = customTrailingAccessory as MarketButton.TrailingAccessory)
}
