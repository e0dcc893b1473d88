package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth

data class MarketModalLayoutStyle(
  val screenMargin: FourDimenModel,
  val contentPadding: FourDimenModel,
  val width: ModalWidth,
  val fullscreen: Boolean,
  val contentDecoration: RectangleStyle
)
