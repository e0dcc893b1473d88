package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.basic.ResponsiveState

/** The measured width and height of this state (pixels) as a [MarketSize]. */
fun ResponsiveState.toMarketSize(): MarketSize = MarketSize(
  width = width.toFloat().mpx,
  height = height.toFloat().mpx
)
