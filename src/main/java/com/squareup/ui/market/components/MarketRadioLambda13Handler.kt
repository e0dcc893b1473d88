/*
 * Change listener that drops the new checked value, so clicks leave the radio unchanged.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda13Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
