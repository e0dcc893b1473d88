package com.squareup.ui.market.components

/**
 * A shared object, so each recomposition receives an identical callback instance.
 */
internal object MarketRadioLambda5Handler : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // No-op
    }
}
