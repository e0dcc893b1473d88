package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleLambda729737582Callback: (Boolean) -> Unit = {
}
