/*
 * Builds the side-blade overlay style and provides a way to switch any overlay style to percentage
 * widths. mapBladeOverlayStyle takes padding, width and background color from blade tokens, but
 * its 400 ms transitions, easing curve and 12 mdp corner radius are literals. The blade appears
 * from the END direction and starts at TOP placement. updateToWidthPercentage is a separate step
 * applied to an already-built style: it replaces the width of the default layout and of every
 * breakpoint layout. No state is shared beyond the sheet and style values passed in.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

internal fun mapBladeOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // Fast-out-slow-in easing curve.
  val easingPoints = CubicBezierPoints(0.4f, 0.0f, 0.2f, 1.0f)
  // Padding comes from four separate wide-viewport blade tokens, one per side. The anchored and
  // dialog mappings use zero padding instead. dismissAnimation is true here and false in those
  // two. Both transitions share easingPoints and the same 400 ms duration. Only topStart and
  // bottomStart get a radius.
  val defaultLayout =
    MarketModalOverlayLayoutStyle(
      outsideBufferSize = FourDimenModel.of(0.mdp),
      insidePaddingSize =
      FourDimenModel.absolute(
        left = sheet.dimenTokens.modalBladeTokens.modalBladeWideViewportPaddingLeftSize.mdp,
        top = sheet.dimenTokens.modalBladeTokens.modalBladeWideViewportPaddingTopSize.mdp,
        right = sheet.dimenTokens.modalBladeTokens.modalBladeWideViewportPaddingRightSize.mdp,
        bottom =
        sheet.dimenTokens.modalBladeTokens.modalBladeWideViewportPaddingBottomSize.mdp,
      ),
      width =
      ModalWidth.Fixed(sheet.dimenTokens.modalBladeTokens.modalBladeWideViewportWidthSize.mdp),
      dismissAnimation = true,
      animation =
      ModalAnimation(
        appearDirection = OverlayAppearDirection.END,
        enterTransition =
        MarketAnimation(
          duration = 400,
          easing = easingPoints,
          springSpec =
          MarketAnimation.SpringSpec(
            stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL,
          ),
        ),
        exitTransition =
        MarketAnimation(
          duration = 400,
          easing = easingPoints,
          springSpec =
          MarketAnimation.SpringSpec(
            stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL,
          ),
        ),
      ),
      dialogGraphicStyle =
      RectangleStyle(
        color =
        MarketStateColors(
          normal = MarketColor(sheet.colorTokens.modalBladeTokens.modalBladeBackgroundColor),
        ),
        shape =
        MarketRoundedCornerShape(topStart = 12.mdp, bottomStart = 12.mdp),
      ),
    )

  // Breakpoints are empty as built here. So when updateToWidthPercentage is applied to this
  // result, its map step has nothing to visit and only defaultLayout changes.
  return MarketModalOverlayStyle(
    verticalPlacement = OverlayStartYPlacement.TOP,
    breakpoints = persistentListOf(),
    defaultLayout = defaultLayout,
    overlayTonalElevation = 2.mdp,
  )
}

/**
 * Returns a new style through copy, so the receiver keeps its original widths. widthPercentage is
 * passed to PercentageOfGivenWidth without any check here, so any range limit is up to that type.
 */
internal fun MarketModalOverlayStyle.updateToWidthPercentage(
  widthPercentage: Float,
): MarketModalOverlayStyle {
  return copy(defaultLayout = defaultLayout.copy(
    width = ModalWidth.PercentageOfGivenWidth(widthPercentage),
  ), breakpoints = breakpoints.map {
    // Each breakpoint is a pair: its first value is kept and only the layout's width is replaced,
    // so every other field stays the same. For example, two breakpoints and 0.5f give two entries
    // that both hold PercentageOfGivenWidth(0.5f) under their original keys. The mapped list is
    // then turned back into a persistent list.
    it.first to it.second.copy(
      width = ModalWidth.PercentageOfGivenWidth(widthPercentage)
    )
  }.toPersistentList())
}
