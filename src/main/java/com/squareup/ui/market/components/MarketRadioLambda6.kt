/*
 * Composable showing an enabled MarketRadio that stays unchecked, because checked is a fixed
 * constant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketRadioLambda6: @Composable () -> Unit = {
    MarketRadio(
            checked = false,
            onCheckedChange = MarketRadioLambda6Handler,
            enabled = true
    )
}
