/*
 * Change listener that drops the new checked value, so clicks leave the radio as passed.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda5Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
