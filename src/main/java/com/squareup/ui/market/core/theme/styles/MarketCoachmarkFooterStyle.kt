package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketCoachmarkFooterStyle(
  val contentVerticalSpacing: DimenModel,
  val contentPadding: FourDimenModel,
  val stepIndicatorTextStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkGroupStyle
) {
  /** The height of the footer's content row. */
  val height: DimenModel get() = contentVerticalSpacing

  val stepIndicatorLabelStyle: MarketLabelStyle get() = stepIndicatorTextStyle
  val stepIndicatorPadding: FourDimenModel get() = contentPadding
  val textLinkGroupStyle: MarketTextLinkGroupStyle get() = textLinkStyle
}
