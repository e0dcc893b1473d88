package com.squareup.ui.market.components

internal object MarketCheckboxCallback1799108507 : (Boolean)->Unit {

    /**
     * Discards the new checked value; nothing is updated or stored.
     */
    override fun invoke(it: Boolean) {
    }
}
