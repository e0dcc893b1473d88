/*
 * Builds the partial-modal overlay style from the stylesheet's tokens plus a
 * PartialModalOverlayInput. As in the full-modal mapping, an enter and an exit animation are built
 * once from the animation tokens and shared by both layouts; here they use the partial-modal
 * tokens and NORMAL spring stiffness. Only the breakpoint layout, keyed to the regular horizontal
 * size-class threshold, reads the input: its width is either content-wrapped or a fixed token
 * width, and its full-height flag is passed straight through. The default layout ignores the input
 * and always fills the width at full height with square corners.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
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

/**
 * Maps [MarketModalOverlayStyle] for partial-Modal from [MarketStylesheet].
 */
internal fun mapPartialModalOverlayStyle(
  sheet: MarketStylesheet,
  input: PartialModalOverlayInput
): MarketModalOverlayStyle {
  // The enter animation comes from the partial-modal enter easing and duration tokens with NORMAL
  // stiffness. The same instance goes into both layouts' ModalAnimation, so changing it affects
  // every viewport size.
  val enterTransition = MarketAnimation(
    easing = sheet.animationTokens.modalPartialTokens.modalPartialAnimationEnterTransitionEasing
      .getBezierPoints(),
    duration = sheet.animationTokens.modalPartialTokens
      .modalPartialAnimationEnterTransitionDuration,
    springSpec = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  )
  // The exit animation is built the same way from the partial-modal exit easing and duration
  // tokens, with the same NORMAL stiffness as the enter animation.
  val exitTransition = MarketAnimation(
    easing = sheet.animationTokens.modalPartialTokens.modalPartialAnimationExitTransitionEasing
      .getBezierPoints(),
    duration = sheet.animationTokens.modalPartialTokens
      .modalPartialAnimationExitTransitionDuration,
    springSpec = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  )
  // The breakpoint layout keeps a screen buffer around the dialog from the medium-viewport
  // screen-buffer tokens, rounds its corners at 12 mdp and takes forceFullHeight from the input.
  // The defaultLayout uses the narrow-viewport buffer and padding tokens, 0 mdp corners, Fill
  // width and forceFullHeight true. For example, if the input's forceFullHeight is false, only the
  // breakpoint layout stops forcing full height; the default layout still forces it.
  return MarketModalOverlayStyle(
    verticalPlacement = OverlayStartYPlacement.TOP,
    breakpoints = persistentListOf(
      sheet.dimenTokens.coreTokens.coreHorizontalSizeClassRegularThreshold
        .mdp to MarketModalOverlayLayoutStyle(
        outsideBufferSize = FourDimenModel.of(
          sheet.dimenTokens.modalPartialTokens
            .modalPartialMediumViewportHorizontalScreenBufferSize
            .mdp,
          sheet.dimenTokens.modalPartialTokens
            .modalPartialMediumViewportVerticalScreenBufferSize
            .mdp,
        ),
        insidePaddingSize = FourDimenModel.of(
          sheet.dimenTokens.modalPartialTokens.modalPartialMediumViewportHorizontalPaddingSize
            .mdp,
          sheet.dimenTokens.modalPartialTokens.modalPartialMediumViewportVerticalPaddingSize
            .mdp
        ),
        width = when (input.sizeWidthToContent) {
          // Only an exact true wraps the width to content. The else branch catches every other
          // value, so false gives a Fixed width taken from the medium-viewport width token.
          true -> ModalWidth.WrapContent
          else -> ModalWidth.Fixed(
            sheet.dimenTokens.modalPartialTokens.modalPartialMediumViewportWidth.mdp
          )
        },
        forceFullHeight = input.forceFullHeight,
        dialogGraphicStyle = RectangleStyle(
          shape = MarketRoundedCornerShape(12.mdp),
          color = MarketStateColors(
            normal = MarketColor(sheet.colorTokens.coreTokens.coreSurface20Color)
          )
        ),
        animation = ModalAnimation(
          disableTransitions = true,
          scaleInOut = ModalAnimation.ScaleInOut(0.75f),
          enterTransition = enterTransition,
          exitTransition = exitTransition
        )
      )
    ),
    defaultLayout = MarketModalOverlayLayoutStyle(
      outsideBufferSize = FourDimenModel.of(
        sheet.dimenTokens.modalPartialTokens
          .modalPartialNarrowViewportHorizontalScreenBufferSize
          .mdp,
        sheet.dimenTokens.modalPartialTokens
          .modalPartialNarrowViewportVerticalScreenBufferSize
          .mdp
      ),
      insidePaddingSize = FourDimenModel.of(
        sheet.dimenTokens.modalPartialTokens.modalPartialNarrowViewportHorizontalPaddingSize
          .mdp,
        sheet.dimenTokens.modalPartialTokens.modalPartialNarrowViewportVerticalPaddingSize
          .mdp
      ),
      width = ModalWidth.Fill,
      forceFullHeight = true,
      dialogGraphicStyle = RectangleStyle(
        shape = MarketRoundedCornerShape(0.mdp),
        color = MarketStateColors(
          normal = MarketColor(sheet.colorTokens.coreTokens.coreSurface20Color)
        )
      ),
      animation = ModalAnimation(
        disableTransitions = true,
        scaleInOut = ModalAnimation.ScaleInOut(0.75f),
        enterTransition = enterTransition,
        exitTransition = exitTransition
      )
    )
  )
}
