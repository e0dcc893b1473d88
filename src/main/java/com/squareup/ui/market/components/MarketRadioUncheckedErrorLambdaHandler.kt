package com.squareup.ui.market.components

/**
 * A singleton, so recomposition always sees an equal callback; the value is dropped.
 */
internal object MarketRadioUncheckedErrorLambdaHandler : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // No-op
    }
}
