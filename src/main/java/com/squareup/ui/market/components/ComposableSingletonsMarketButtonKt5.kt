package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData

/**
 * The icon goes in rightIcon, and "Approve" is its contentDescription, the label accessibility
 * services read.
 */
internal val ComposableSingletonsMarketButtonKt5: @Composable () -> Unit = {
      MarketButton(text = "Button", onClick = ComposableSingletonsMarketButtonKt5_1_1, trailingIcon = IconData(painter = ComposableSingletonsMarketButtonKt5_2, contentDescription = "Approve"))
}
