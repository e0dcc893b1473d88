package com.squareup.ui.market.components.core

/** Identifies component of [MarketBarProgressMeter] */
data object MarketBarProgressMeterId : MarketId()
