package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The cast throws ClassCastException unless customTrailingAccessory is a
 * MarketButton.TrailingAccessory.
 */
internal val MarketButtonCustomTrailingAccessoryLambda: @Composable () -> Unit = {
      MarketButton(text = "Button", onClick = MarketButtonCustomTrailingAccessoryLambdaClick, trailingAccessory = customTrailingAccessory as MarketButton.TrailingAccessory)
}
