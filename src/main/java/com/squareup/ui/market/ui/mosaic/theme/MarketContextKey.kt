package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.mosaic.core.Key

/**
 * The locals key of the [MarketContext] that Mosaic's Market models read their stylesheets from.
 */
val marketContextKey: Key<MarketContext> = Key("marketContext")
