/*
 * Builds the partial modal's style as a default layout plus one breakpoint layout. The breakpoint
 * is keyed by the core regular horizontal size-class threshold. PartialModalInput changes only the
 * breakpoint's width, so the default layout always uses ModalWidth.Fill. Both layouts share one
 * surface color set. Each animation joins a Bezier easing and a duration from the partial-modal
 * animation tokens with a normal spring.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * Mapper for the partial modal's [MarketModalStyle]: on narrow viewports it fills the screen; from
 * the regular size class on it floats at the medium-viewport width, or at its content's width when
 * [PartialModalInput.sizeWidthToContent] is set.
 */
internal fun mapPartialModalStyle(
  stylesheet: MarketStylesheet,
  input: PartialModalInput
): MarketModalStyle {
  // Dimensions, animation timings and colors come from three separate token groups. Colors here
  // are read from the raw core color tokens, not from stylesheet.colors.
  val dimensions = stylesheet.dimenTokens.modalPartialTokens
  val animations = stylesheet.animationTokens.modalPartialTokens
  // Built once and reused as the background color of both layouts, so the full-screen and floating
  // forms share one surface.
  val surface = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreSurface20Color))
  // The default layout forces full height, takes all available width and has square corners
  // (radius 0). The breakpoint layout turns both flags off and rounds its corners to 12.
  return MarketModalStyle(
    overlayColor = MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceOverlayColor),
    defaultLayout = MarketModalLayoutStyle(
      margins = FourDimenModel.of(
        horizontal = dimensions.modalPartialNarrowViewportHorizontalScreenBufferSize.mdp,
        vertical = dimensions.modalPartialNarrowViewportVerticalScreenBufferSize.mdp
      ),
      padding = FourDimenModel.of(
        horizontal = dimensions.modalPartialNarrowViewportHorizontalPaddingSize.mdp,
        vertical = dimensions.modalPartialNarrowViewportVerticalPaddingSize.mdp
      ),
      width = ModalWidth.Fill,
      forceFullHeight = true,
      usesAllWidthAvailable = true,
      background = RectangleStyle(shape = MarketRoundedCornerShape(0.mdp), color = surface)
    ),
    breakpoints = persistentListOf(
      stylesheet.dimenTokens.coreTokens.coreHorizontalSizeClassRegularThreshold.mdp to
        MarketModalLayoutStyle(
          margins = FourDimenModel.of(
            horizontal = dimensions.modalPartialMediumViewportHorizontalScreenBufferSize.mdp,
            vertical = dimensions.modalPartialMediumViewportVerticalScreenBufferSize.mdp
          ),
          padding = FourDimenModel.of(
            horizontal = dimensions.modalPartialMediumViewportHorizontalPaddingSize.mdp,
            vertical = dimensions.modalPartialMediumViewportVerticalPaddingSize.mdp
          ),
          width = if (input.sizeWidthToContent) {
            // The content decides the width, and the medium-viewport width token is not read.
            ModalWidth.WrapContent
          } else {
            // Without sizeWidthToContent, the modal is held at the medium-viewport width token.
            ModalWidth.Fixed(dimensions.modalPartialMediumViewportWidth.mdp)
          },
          forceFullHeight = false,
          usesAllWidthAvailable = false,
          background = RectangleStyle(shape = MarketRoundedCornerShape(12.mdp), color = surface)
        ),
    ),
    enterAnimation = MarketAnimation(
      easing = animations.modalPartialAnimationEnterTransitionEasing.getBezierPoints(),
      duration = animations.modalPartialAnimationEnterTransitionDuration,
      springSpec = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    ),
    exitAnimation = MarketAnimation(
      easing = animations.modalPartialAnimationExitTransitionEasing.getBezierPoints(),
      duration = animations.modalPartialAnimationExitTransitionDuration,
      springSpec = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    )
  )
}
