package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The layout of a modal overlay: the space kept around it ([outsideBufferSize]) and inside it
 * ([insidePaddingSize]), its [width], whether it takes the full height, the rectangle it is drawn
 * on, how it animates, and whether its dismissal animates.
 */
data class MarketModalOverlayLayoutStyle(
  val outsideBufferSize: FourDimenModel = FourDimenModel.of(0.mdp),
  val insidePaddingSize: FourDimenModel = FourDimenModel.of(0.mdp),
  val width: ModalWidth = ModalWidth.Fill,
  val forceFullHeight: Boolean = false,
  val dialogGraphicStyle: RectangleStyle = RectangleStyle(),
  val animation: ModalAnimation,
  val dismissAnimation: Boolean = true
)
