package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleLambda2025020854Callback: (Boolean) -> Unit = {
}
