package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketRadialProgressMeter]. */
data object MarketRadialProgressMeterId : MarketId()
