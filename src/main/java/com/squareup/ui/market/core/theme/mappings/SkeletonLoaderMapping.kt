/*
 * Builds the skeleton loader style from stylesheet tokens. Because of with(stylesheet),
 * animationTokens, borderRadii, spacings, colors and the two style lookups resolve on the
 * stylesheet. From the inputs, only contentWidth and rowStyleInputs are read, as keys for the
 * header container and row styles.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle

/**
 * Mapper for [MarketSkeletonLoaderStyle]: fill-colored blocks with a lighter sweep moving at the
 * slow move-transition speed; the header and rows take the styles of the content width and row
 * inputs they stand for.
 */
internal fun mapSkeletonLoaderStyle(
  stylesheet: MarketStylesheet,
  inputs: SkeletonLoaderInputs
): MarketSkeletonLoaderStyle = with(stylesheet) {
  // The core animation tokens supply the move-transition easing, converted to Bezier points, and
  // the slow move-transition duration.
  val animations = animationTokens.coreTokens
  // The gradient starts and ends at fill40, the block color, with fill50 in the middle, and its
  // width ratio is fixed at 0.5.
  MarketSkeletonLoaderStyle(
    animation = MarketAnimation(
      easing = animations.coreAnimationMoveTransitionEasing.getBezierPoints(),
      duration = animations.coreAnimationMoveTransitionSlowSpeedDuration,
      springSpec = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    ),
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(borderRadii.radius100),
      color = MarketStateColors(colors.fill40)
    ),
    gradientColors = listOf(colors.fill40, colors.fill50, colors.fill40),
    gradientWidthRatio = 0.5f,
    defaultLineHeight = spacings.spacing200,
    defaultHeaderLineHeight = spacings.spacing400,
    maxSingleLineTextWidth = spacings.spacing2000,
    tableSpacingHorizontal = spacings.spacing200,
    tableSpacingVertical = spacings.spacing150,
    headerContainerStyle = headerContainerStyle[inputs.contentWidth],
    rowStyle = rowStyle[inputs.rowStyleInputs]
  )
}
