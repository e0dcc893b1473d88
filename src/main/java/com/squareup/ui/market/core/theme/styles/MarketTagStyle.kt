package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a tag: its text, the colors of its icons, border and background, the space between
 * its parts, its corner radius, its padding with and without a leading icon and the size of its
 * trailing (remove) icon.
 */
data class MarketTagStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val iconColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val backgroundColors: MarketStateColors,
  val horizontalSpacing: DimenModel,
  val containerRadius: DimenModel,
  val paddingWithLeadingIcon: FourDimenModel,
  val paddingWithoutLeadingIcon: FourDimenModel,
  val trailingIconWidth: DimenModel,
  val trailingIconHeight: DimenModel,
)
