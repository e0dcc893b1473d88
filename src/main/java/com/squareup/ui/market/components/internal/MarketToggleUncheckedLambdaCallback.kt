package com.squareup.ui.market.components.internal

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleUncheckedLambdaCallback: (Boolean) -> Unit = {
}
