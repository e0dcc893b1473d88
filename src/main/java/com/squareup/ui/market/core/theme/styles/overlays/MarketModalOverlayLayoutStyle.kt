package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The layout of a modal overlay: the space kept around it ([outsideBufferSize]) and inside it
 * ([insidePaddingSize]), its [width], whether it takes the full height, the rectangle it is drawn
 * on, how it animates, and whether its dismissal animates.
 */
class MarketModalOverlayLayoutStyle(
  val outsideBufferSize: FourDimenModel = FourDimenModel.of(0.mdp),
  val insidePaddingSize: FourDimenModel = FourDimenModel.of(0.mdp),
  val width: ModalWidth = ModalWidth.Fill,
  val forceFullHeight: Boolean = false,
  val dialogGraphicStyle: RectangleStyle = RectangleStyle(),
  val animation: ModalAnimation = ModalAnimation(),
  val dismissAnimation: Boolean = true
) {
  /** The same parts under the names the dialog and popover styles give them. */
  val popupOffsets: FourDimenModel get() = outsideBufferSize
  val surfacePadding: FourDimenModel get() = insidePaddingSize
  val modalWidth: ModalWidth get() = width
  val surfaceStyle: RectangleStyle get() = dialogGraphicStyle
  val modalAnimation: ModalAnimation get() = animation

  /** A copy with the given parts changed, under either name. */
  fun copy(
    outsideBufferSize: FourDimenModel = this.outsideBufferSize,
    insidePaddingSize: FourDimenModel = this.insidePaddingSize,
    width: ModalWidth = this.width,
    forceFullHeight: Boolean = this.forceFullHeight,
    dialogGraphicStyle: RectangleStyle = this.dialogGraphicStyle,
    animation: ModalAnimation = this.animation,
    dismissAnimation: Boolean = this.dismissAnimation,
    modalWidth: ModalWidth = width
  ): MarketModalOverlayLayoutStyle = MarketModalOverlayLayoutStyle(
    outsideBufferSize, insidePaddingSize, modalWidth, forceFullHeight, dialogGraphicStyle,
    animation, dismissAnimation
  )

  override fun equals(other: Any?): Boolean =
    other is MarketModalOverlayLayoutStyle &&
      outsideBufferSize == other.outsideBufferSize &&
      insidePaddingSize == other.insidePaddingSize &&
      width == other.width &&
      forceFullHeight == other.forceFullHeight &&
      dialogGraphicStyle == other.dialogGraphicStyle &&
      animation == other.animation &&
      dismissAnimation == other.dismissAnimation

  override fun hashCode(): Int =
    listOf(
      outsideBufferSize, insidePaddingSize, width, forceFullHeight, dialogGraphicStyle, animation,
      dismissAnimation
    ).hashCode()

  override fun toString(): String =
    "MarketModalOverlayLayoutStyle(outsideBufferSize=$outsideBufferSize, " +
      "insidePaddingSize=$insidePaddingSize, width=$width, forceFullHeight=$forceFullHeight, " +
      "dialogGraphicStyle=$dialogGraphicStyle, animation=$animation, " +
      "dismissAnimation=$dismissAnimation)"
}

/** A layout named the way the dialog and popover styles name its parts. */
@JvmName("modalOverlayLayoutStyleOfSurface")
fun MarketModalOverlayLayoutStyle(
  popupOffsets: FourDimenModel,
  surfacePadding: FourDimenModel,
  modalWidth: ModalWidth,
  dismissAnimation: Boolean,
  modalAnimation: ModalAnimation,
  surfaceStyle: RectangleStyle,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): MarketModalOverlayLayoutStyle = MarketModalOverlayLayoutStyle(
  outsideBufferSize = popupOffsets,
  insidePaddingSize = surfacePadding,
  width = modalWidth,
  dialogGraphicStyle = surfaceStyle,
  animation = modalAnimation,
  dismissAnimation = dismissAnimation
)

