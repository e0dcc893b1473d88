/*
 * Composable showing an enabled MarketRadio that stays checked, since nothing updates its constant
 * value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketRadioLambda13: @Composable () -> Unit = {
    MarketRadio(
            checked = true,
            onCheckedChange = MarketRadioLambda13Handler,
            enabled = true
    )
}
