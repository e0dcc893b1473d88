package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth

/**
 * One layout of a modal: the margins between it and the screen, the padding inside it, its width,
 * whether it takes the whole height and the whole width it is given, and its background.
 */
data class MarketModalLayoutStyle(
  val margins: FourDimenModel,
  val padding: FourDimenModel,
  val width: ModalWidth,
  val forceFullHeight: Boolean,
  val usesAllWidthAvailable: Boolean,
  val background: RectangleStyle
)
