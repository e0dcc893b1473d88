package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleLambda1039083336Callback: (Boolean) -> Unit = {
}
