/*
 * Change listener that ignores every toggle, so the unchecked constant is what stays shown.
 */
package com.squareup.ui.market.components

internal object MarketRadioLambda6Handler : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // No-op
    }
}
