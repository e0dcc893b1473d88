package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketCoachmarkImageStyle(
  val aspectRatio: Float,
  val maxHeight: DimenModel
) {
  /** The radius of the image's corners. */
  val borderRadius: DimenModel get() = maxHeight
}
