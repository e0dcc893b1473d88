/*
 * Builds the full-modal overlay style from a stylesheet's tokens. It first creates one enter
 * animation and one exit animation from the full-modal animation tokens. Both are then shared by
 * two layouts: a breakpoint layout keyed to the regular horizontal size-class threshold, and the
 * default layout. Both layouts fill the width, force full height, have a zero outside buffer and
 * use the core surface 20 color. They differ only in their inside padding, which comes from the
 * medium-viewport or the narrow-viewport padding tokens.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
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
 * Maps [MarketModalOverlayStyle] for full-Modal from [MarketStylesheet].
 */
internal fun mapFullModalOverlayStyle(
  sheet: MarketStylesheet,
): MarketModalOverlayStyle {

  // The enter easing token is turned into Bezier points and paired with its duration token and a
  // FAST spring. This single instance is reused by both layouts below, so any change here affects
  // every viewport size.
  val enterTransition = MarketAnimation(
    easing = sheet.animationTokens.modalFullTokens.modalFullAnimationEnterTransitionEasing
      .getBezierPoints(),
    duration = sheet.animationTokens.modalFullTokens
      .modalFullAnimationEnterTransitionDuration,
    springSpec = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.FAST
    )
  )
  // The exit animation mirrors the enter one, using the exit easing and duration tokens with the
  // same FAST stiffness. The partial-modal mapping uses NORMAL stiffness instead.
  val exitTransition = MarketAnimation(
    easing = sheet.animationTokens.modalFullTokens.modalFullAnimationExitTransitionEasing
      .getBezierPoints(),
    duration = sheet.animationTokens.modalFullTokens
      .modalFullAnimationExitTransitionDuration,
    springSpec = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.FAST
    )
  )

  // The overlay starts at the top. The breakpoints list holds exactly one pair, whose key is the
  // regular size-class threshold converted with mdp. The defaultLayout matches that pair's layout
  // in every field except inside padding. Both layouts carry identical ModalAnimation settings: a
  // null first argument, disableTransitions true, a 0.75 scale-in-out factor and the shared
  // transitions. Editing one layout without the other makes the two viewport sizes behave
  // differently.
  return MarketModalOverlayStyle(
    verticalPlacement = OverlayStartYPlacement.TOP,
    breakpoints = persistentListOf(
      sheet.dimenTokens.coreTokens.coreHorizontalSizeClassRegularThreshold
        .mdp to MarketModalOverlayLayoutStyle(
        outsideBufferSize = FourDimenModel.of(0.mdp),
        insidePaddingSize = FourDimenModel.of(
          sheet.dimenTokens.modalFullTokens.modalFullMediumViewportHorizontalPaddingSize
            .mdp,
          sheet.dimenTokens.modalFullTokens.modalFullMediumViewportVerticalPaddingSize
            .mdp
        ),
        width = ModalWidth.Fill,
        forceFullHeight = true,
        dialogGraphicStyle = RectangleStyle(
          color = MarketStateColors(
            normal = MarketColor(sheet.colorTokens.coreTokens.coreSurface20Color)
          )
        ),
        animation = ModalAnimation(
          null,
          disableTransitions = true,
          scaleInOut = ModalAnimation.ScaleInOut(0.75f),
          enterTransition = enterTransition,
          exitTransition = exitTransition
        )
      )
    ),
    defaultLayout = MarketModalOverlayLayoutStyle(
      outsideBufferSize = FourDimenModel.of(0.mdp),
      insidePaddingSize = FourDimenModel.of(
        sheet.dimenTokens.modalFullTokens.modalFullNarrowViewportHorizontalPaddingSize
          .mdp,
        sheet.dimenTokens.modalFullTokens.modalFullNarrowViewportVerticalPaddingSize
          .mdp
      ),
      width = ModalWidth.Fill,
      forceFullHeight = true,
      dialogGraphicStyle = RectangleStyle(
        color = MarketStateColors(
          normal = MarketColor(sheet.colorTokens.coreTokens.coreSurface20Color)
        )
      ),
      animation = ModalAnimation(
        null,
        disableTransitions = true,
        scaleInOut = ModalAnimation.ScaleInOut(0.75f),
        enterTransition = enterTransition,
        exitTransition = exitTransition
      )
    )
  )
}
