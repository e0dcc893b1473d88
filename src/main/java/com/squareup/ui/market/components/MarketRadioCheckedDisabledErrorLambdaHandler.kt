/*
 * Change listener that discards every new value, so the radio's constant checked state never
 * changes.
 */
package com.squareup.ui.market.components

internal object MarketRadioCheckedDisabledErrorLambdaHandler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
