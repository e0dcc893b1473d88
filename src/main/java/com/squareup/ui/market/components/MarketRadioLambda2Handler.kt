/*
 * Change listener that ignores the new value, so the radio keeps its constant unchecked state.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda2Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
