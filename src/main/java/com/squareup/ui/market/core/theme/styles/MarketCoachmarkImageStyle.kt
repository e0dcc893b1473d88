package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/** The image of a coachmark: its width-to-height [aspectRatio] and the radius of its corners. */
data class MarketCoachmarkImageStyle(
  val aspectRatio: Float,
  val borderRadius: DimenModel
)
