package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The footer of a coachmark: the [height] of its content row, the step indicator's padding and
 * label style, and the style of its text links.
 */
data class MarketCoachmarkFooterStyle(
  val height: DimenModel,
  val stepIndicatorPadding: FourDimenModel,
  val stepIndicatorLabelStyle: MarketLabelStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle
)
