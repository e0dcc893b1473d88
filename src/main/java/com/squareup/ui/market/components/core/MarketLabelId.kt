package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketLabel]. */
data object MarketLabelId : MarketId()
