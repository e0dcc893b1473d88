/*
 * Composable showing an enabled MarketRadio that stays checked, since nothing updates its constant
 * value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketRadioLambda5: @Composable () -> Unit = {
    MarketRadio(
            checked = true,
            onCheckedChange = MarketRadioLambda5Handler,
            enabled = true
    )
}
