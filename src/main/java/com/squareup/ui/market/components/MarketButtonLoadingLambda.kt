/*
 * Renders a MarketButton labelled "Button" in the state given by ButtonLoadingState.Loading(),
 * with a no-op click callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val MarketButtonLoadingLambda: @Composable () -> Unit = {
    MarketButton(
        onClick = MarketButtonLoadingLambdaClick,
        text = "Button",
        loadingState = ButtonLoadingState.Loading()
    )
  }
