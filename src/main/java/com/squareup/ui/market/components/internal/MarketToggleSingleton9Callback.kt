package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleSingleton9Callback: (Boolean) -> Unit = {
}
