/*
 * Renders a MarketButton labelled "Button" whose click handler is an empty lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda1687239881: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {},
    )
  }
