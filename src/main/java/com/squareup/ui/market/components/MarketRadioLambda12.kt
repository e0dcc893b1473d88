/*
 * Composable showing an enabled MarketRadio that stays checked, because checked is a constant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketRadioLambda12: @Composable () -> Unit = {
    MarketRadio(
            checked = true,
            onCheckedChange = MarketRadioLambda12Handler,
            enabled = true
    )
}
