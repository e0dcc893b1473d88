package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleLambda1589188499Callback: (Boolean) -> Unit = {
}
