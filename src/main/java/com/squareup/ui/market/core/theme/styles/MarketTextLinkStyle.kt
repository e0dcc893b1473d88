package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a text link: its colors, text style and alignment, its least height and padding, the
 * underline size in each state, and the spacing of its lines (null: the text style's).
 */
data class MarketTextLinkStyle(
  val textColor: MarketStateColors,
  val textStyle: MarketTextStyle,
  val alignment: MarketTextAlignment,
  val minimumHeight: DimenModel,
  val padding: FourDimenModel,
  val underlineNormalSize: Int,
  val underlineHoveredSize: Int,
  val underlinePressedSize: Int,
  val underlineDisabledSize: Int,
  val lineSpacing: DimenModel? = null,
)
