/*
 * Builds the overlay style for anchored popovers from the given stylesheet's tokens. One layout
 * style is assembled with a fixed width, no outside buffer or inside padding, a rounded rectangle
 * in the popover background color, and enter and exit animations that each pair modal dialog
 * easing and duration tokens with a normal-stiffness spring. That layout becomes the default
 * layout of the returned overlay style, which has no breakpoints and no vertical placement. The
 * function reads only the sheet passed in and keeps no state between calls.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

internal fun mapAnchoredOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // Both four-sided sizes are zero, so this layout adds no space outside or inside the popover.
  // The width is a fixed size taken from the wide-viewport minimum-width popover token, not a
  // share of the available width. The animations reuse modal dialog tokens, not popover ones, with
  // a ScaleInOut factor of 0.75.
  val popoverStyle = MarketModalOverlayLayoutStyle(
    outsideBufferSize = FourDimenModel.of(0.mdp),
    insidePaddingSize = FourDimenModel.of(0.mdp),
    width = ModalWidth.Fixed(
      width = sheet.dimenTokens.modalPopoverTokens.modalPopoverWideViewportMinWidthSize.mdp,
    ),
    dismissAnimation = false,
    animation = ModalAnimation(
      scaleInOut = ModalAnimation.ScaleInOut(0.75f),
      enterTransition = MarketAnimation(
        easing = sheet.animationTokens.modalDialogTokens.modalDialogAnimationEnterTransitionEasing.bezierPoints,
        duration = sheet.animationTokens.modalDialogTokens.modalDialogAnimationEnterTransitionDuration,
        springSpec = MarketAnimation.SpringSpec(
          stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL,
        ),
      ),
      exitTransition = MarketAnimation(
        easing = sheet.animationTokens.modalDialogTokens.modalDialogAnimationExitTransitionEasing.bezierPoints,
        duration = sheet.animationTokens.modalDialogTokens.modalDialogAnimationExitTransitionDuration,
        springSpec = MarketAnimation.SpringSpec(
          stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL,
        ),
      ),
    ),
    dialogGraphicStyle = RectangleStyle(
      shape = MarketRoundedCornerShape(sheet.dimenTokens.modalPopoverTokens.modalPopoverBorderRadius.mdp),
      color = MarketStateColors(normal = MarketColor(sheet.colorTokens.modalPopoverTokens.modalPopoverBackgroundColor)),
    ),
  )

  // The breakpoint list is empty, so popoverStyle is the only layout given. verticalPlacement is
  // null here, while the blade and dialog mappings set TOP and CENTER. Tonal elevation is a
  // literal 2 mdp.
  return MarketModalOverlayStyle(
    verticalPlacement = null,
    breakpoints = persistentListOf(),
    overlayTonalElevation = 2.mdp,
    defaultLayout = popoverStyle,
  )
}
