/*
 * Change listener that discards each toggle; the radio shows whatever constant its caller passes.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda4Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
