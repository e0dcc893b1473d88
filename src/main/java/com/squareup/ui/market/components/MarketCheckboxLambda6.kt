/*
 * Composable content that draws a MarketCheckbox given true and an empty callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda6 {

    val content: @Composable () -> Unit = {
      MarketCheckbox(true, {})
    }
}
