/*
 * Single shared Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.squareup.ui.market.components

internal object MarketCheckboxNoOpCallback : (Boolean)->Unit {

    override fun invoke(it: Boolean) {
    }
}
