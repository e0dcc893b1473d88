package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel

/** A width and a height. */
data class MarketSize(
  val width: DimenModel,
  val height: DimenModel
)
