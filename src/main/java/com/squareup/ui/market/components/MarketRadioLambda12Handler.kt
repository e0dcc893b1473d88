/*
 * Change listener that ignores each toggle; the radio's state is the caller's fixed value.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda12Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
