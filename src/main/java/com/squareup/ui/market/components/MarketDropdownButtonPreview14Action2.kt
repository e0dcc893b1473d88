package com.squareup.ui.market.components

/**
 * No-op onDismiss handler for the "Ok" dropdown button preview.
 */
internal object MarketDropdownButtonPreview14Action2 : Function0<Unit> {
    override operator fun invoke() {
    }
}
