package com.squareup.ui.market.components

/**
 * No-op onClick handler for the medium-size dropdown button preview.
 */
internal object MarketDropdownButtonPreview12Action1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
