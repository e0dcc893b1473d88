/*
 * Style of an inline section header: primary and secondary labels, a text link, padding, the
 * horizontal space between primary text and link, and the vertical space between primary and
 * secondary text.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketInlineSectionHeaderStyle(
  val primaryTextStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val padding: FourDimenModel,
  val primaryToTextLinkHorizontalSpacing: DimenModel,
  val primaryToSecondaryTextVerticalSpacing: DimenModel
)
