package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Passes a default ButtonLoadingState.Loading() so the button shows its loading state.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda2018980425_1: @Composable () -> Unit = {
    MarketButton(
        onClick = ComposableSingletons_MarketButtonKt_lambda2018980425_1_1,
        text = "Button",
        loadingState = ButtonLoadingState.Loading()
    )
  }
