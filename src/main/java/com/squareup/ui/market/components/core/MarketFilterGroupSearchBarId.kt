package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketFilterGroupSearchBar]. */
data object MarketFilterGroupSearchBarId : MarketId()
