package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * A button with the custom trailing accessory.
 */
internal val MarketButtonCustomTrailingAccessoryLambda: @Composable () -> Unit = {
      MarketButton(text = "Button", onClick = MarketButtonCustomTrailingAccessoryLambdaClick, trailingAccessory = customTrailingAccessory)
}
