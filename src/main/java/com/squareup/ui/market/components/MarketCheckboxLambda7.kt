/*
 * Composable content that draws a MarketCheckbox given true and an empty callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda7 {

    val content: @Composable () -> Unit = {
      MarketCheckbox(true, {})
    }
}
