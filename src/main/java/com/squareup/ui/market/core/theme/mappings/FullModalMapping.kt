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
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * Mapper for [MarketModalStyle] style.
 */
public fun mapFullModalStyle(stylesheet: MarketStylesheet): MarketModalStyle {
  // Delegates with the stylesheet's full-modal token groups.
  return mapFullModalStyle(
    stylesheet = stylesheet,
    dimensions = stylesheet.dimenTokens.modalFullTokens,
    colors = stylesheet.colorTokens.modalFullTokens,
    animations = stylesheet.animationTokens.modalFullTokens,
    typographies = stylesheet.typographyTokens.modalFullTokens
  )
}

/**
 * Mapper for [MarketModalStyle] style.
 */
@Suppress("LongMethod")
public fun mapFullModalStyle(
  stylesheet: MarketStylesheet,
  dimensions: ModalFullDesignTokens.Dimensions,
  colors: ModalFullDesignTokens.Colors,
  animations: ModalFullDesignTokens.Animations,
  typographies: ModalFullDesignTokens.Typographies
): MarketModalStyle = MarketModalStyle(
  overlayColor = MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceOverlayColor),
  // Base layout
  defaultLayout = MarketModalLayoutStyle(
    margins = FourDimenModel.of(0.mdp),
    padding = FourDimenModel.of(
      horizontal = dimensions.modalFullNarrowViewportHorizontalPaddingSize.mdp,
      vertical = dimensions.modalFullNarrowViewportVerticalPaddingSize.mdp
    ),
    width = ModalWidth.Fill,
    forceFullHeight = true,
    usesAllWidthAvailable = true,
    background = RectangleStyle(
      cornerShape = MarketRoundedCornerShape(12.mdp),
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreSurface20Color)),
    )
  ),
  breakpoints = persistentListOf(
    // Second layout applied from medium viewport
    stylesheet.dimenTokens.coreTokens.coreHorizontalSizeClassRegularThreshold.mdp to
      MarketModalLayoutStyle(
        margins = FourDimenModel.of(0.mdp),
        padding = FourDimenModel.of(
          horizontal = dimensions.modalFullMediumViewportHorizontalPaddingSize.mdp,
          vertical = dimensions.modalFullMediumViewportVerticalPaddingSize.mdp
        ),
        width = ModalWidth.Fill,
        forceFullHeight = true,
        usesAllWidthAvailable = true,
        background = RectangleStyle(
          cornerShape = MarketRoundedCornerShape(12.mdp),
          color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreSurface20Color))
        )
      ),
  ),
  enterAnimation = MarketAnimation(
    easing = animations.modalFullAnimationEnterTransitionEasing.getBezierPoints(),
    duration = animations.modalFullAnimationEnterTransitionDuration,
    spring = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
  ),
  exitAnimation = MarketAnimation(
    easing = animations.modalFullAnimationExitTransitionEasing.getBezierPoints(),
    duration = animations.modalFullAnimationExitTransitionDuration,
    spring = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
  )
)
