/*
 * Builds the centered dialog overlay style from the given stylesheet. A single layout has an
 * outside buffer of spacing200 on every side, no inside padding, and a fixed width from the dialog
 * maximum-width token. It uses the same modal dialog animation tokens and 0.75 ScaleInOut as the
 * anchored mapping. It is drawn as a rounded rectangle with the dialog border radius. This layout
 * is wrapped with CENTER vertical placement and no breakpoints. Unlike the other two mappings,
 * overlayTonalElevation is not passed here.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

internal fun mapDialogModalOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // The only layout differences from the anchored popover are the nonzero outside buffer taken
  // from sheet.spacings, the width and radius tokens, and the color source.
  val popoverStyle = MarketModalOverlayLayoutStyle(
    outsideBufferSize = FourDimenModel.of(sheet.spacings.spacing200),
    insidePaddingSize = FourDimenModel.of(0.mdp),
    width = ModalWidth.Fixed(sheet.dimenTokens.modalDialogTokens.modalDialogMaximumWidth.mdp),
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
      shape = MarketRoundedCornerShape(sheet.dimenTokens.modalDialogTokens.modalDialogBorderRadius.mdp),
      color = MarketStateColors {
        // Only the normal state is set, and it uses the stylesheet's surface20 palette color. The
        // other mappings instead wrap a component color token in MarketColor.
        normal(sheet.colors.surface20)
      },
    ),
  )

  // overlayTonalElevation is omitted, so the constructor's default applies rather than the 2 mdp
  // set by the anchored and blade mappings.
  return MarketModalOverlayStyle(
    verticalPlacement = OverlayStartYPlacement.CENTER,
    breakpoints = persistentListOf(),
    defaultLayout = popoverStyle,
  )
}
