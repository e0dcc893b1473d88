package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Uses every default except text and onClick.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda227694280_1: @Composable () -> Unit = {
    MarketButton(
        onClick = ComposableSingletons_MarketButtonKt_lambda227694280_1_1,
        text = "Button",
    )
  }
