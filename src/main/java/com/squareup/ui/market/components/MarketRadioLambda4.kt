/*
 * Composable showing an enabled MarketRadio that stays checked, because checked is a fixed
 * constant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketRadioLambda4: @Composable () -> Unit = {
    MarketRadio(
            checked = true,
            onCheckedChange = MarketRadioLambda4Handler,
            enabled = true
    )
}
