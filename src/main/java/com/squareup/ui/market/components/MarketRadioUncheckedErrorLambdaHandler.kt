package com.squareup.ui.market.components

/**
 * Change listener that discards the new value, so the radio keeps its constant unchecked state.
 */
internal object MarketRadioUncheckedErrorLambdaHandler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
