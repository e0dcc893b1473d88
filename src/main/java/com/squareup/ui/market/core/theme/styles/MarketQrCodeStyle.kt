package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a QR code: the color of its data bits and of a logo in its center, the border around
 * it and the padding between border and code.
 */
data class MarketQrCodeStyle(
  val dataBitColor: MarketColor,
  val centerLogoColor: MarketColor,
  val borderStyle: RectangleStyle,
  val padding: FourDimenModel,
)
