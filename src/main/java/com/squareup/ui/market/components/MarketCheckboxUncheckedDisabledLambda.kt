/*
 * Composable content that draws a disabled MarketCheckbox given false and an empty callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxUncheckedDisabledLambda {

    val content: @Composable () -> Unit = {
      MarketCheckbox(false, {}, enabled = false)
    }
}
