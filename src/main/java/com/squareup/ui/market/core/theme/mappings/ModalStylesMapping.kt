/*
 * Maps a stylesheet into the sheet, popover, blade and dialog styles. One private sheet builder
 * serves both the narrow and the wide sheet mapper. Each of the other three styles has its own
 * mapper over its own dimension token group. Every mapper calls modalSpring once for enter and
 * once for exit, so each gets its own animation object. Nothing is cached or shared between calls,
 * so the mappers can run in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetHandleStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/*
 * The view-based modal styles (sheet, popover, blade, dialog): geometry from the modal sheet,
 * popover, blade and dialog tokens, surfaces from the core colors. Modals move with a normal
 * spring; a sheet may take nine tenths of the screen's height, and dialogs and sheets dim the
 * screen with black at 40% (the tokens hold no dimming).
 */

private fun MarketStylesheet.modalSpring(): MarketAnimation =
  MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL))

/**
 * The wide flag only chooses which viewport's padding and bottom-margin tokens are read. The
 * background, handle, width, height fraction, dimming and animations are the same for both sheets.
 */
private fun sheetStyle(stylesheet: MarketStylesheet, wide: Boolean): ModalSheetStyle {
  val d = stylesheet.dimenTokens.modalSheetTokens
  // This radius is passed only for topStart and topEnd, so the bottom corners are not rounded by
  // it.
  val radius = d.modalSheetBorderRadius.mdp
  // The handle is sized and padded by its own tokens. It is drawn as a rounded fill30 rectangle,
  // separate from the sheet's surface5 background.
  return ModalSheetStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(topStart = radius, topEnd = radius),
      color = MarketStateColors(stylesheet.colors.surface5),
    ),
    handle = ModalSheetHandleStyle(
      width = d.modalSheetHandleWidth.mdp,
      height = d.modalSheetHandleHeight.mdp,
      padding = FourDimenModel.relative(
        top = d.modalSheetHandlePaddingTopSize.mdp,
        bottom = d.modalSheetHandlePaddingBottomSize.mdp,
      ),
      shape = RectangleStyle(
        shape = MarketRoundedCornerShape(d.modalSheetHandleBorderRadius.mdp),
        color = MarketStateColors(stylesheet.colors.fill30),
      ),
    ),
    padding = if (wide) {
      // Wide viewport: each of the four sides reads its own wide-viewport padding token.
      FourDimenModel.relative(
        start = d.modalSheetWideViewportPaddingLeftSize.mdp,
        top = d.modalSheetWideViewportPaddingTopSize.mdp,
        end = d.modalSheetWideViewportPaddingRightSize.mdp,
        bottom = d.modalSheetWideViewportPaddingBottomSize.mdp,
      )
    } else {
      // Narrow viewport: the same four sides, read from the narrow-viewport tokens.
      FourDimenModel.relative(
        start = d.modalSheetNarrowViewportPaddingLeftSize.mdp,
        top = d.modalSheetNarrowViewportPaddingTopSize.mdp,
        end = d.modalSheetNarrowViewportPaddingRightSize.mdp,
        bottom = d.modalSheetNarrowViewportPaddingBottomSize.mdp,
      )
    },
    width = d.modalSheetMaximumWidth.mdp,
    marginBottom = (if (wide) d.modalSheetWideViewportMarginBottomSize
      else d.modalSheetNarrowViewportMarginBottomSize).mdp,
    maxHeightFraction = 0.9f,
    dimmingColor = MarketColor.BLACK.withAlpha(0.4f),
    enterAnimation = stylesheet.modalSpring(),
    exitAnimation = stylesheet.modalSpring(),
  )
}

/** The sheet on a narrow (phone) viewport. */
internal fun mapNarrowViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle =
  sheetStyle(stylesheet, wide = false)

/** The sheet on a wide (tablet) viewport. */
internal fun mapWideViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle =
  sheetStyle(stylesheet, wide = true)

/** The popover on a wide viewport. */
internal fun mapWideViewportPopoverStyle(stylesheet: MarketStylesheet): ModalsPopoverStyle {
  // Unlike the sheet, blade and dialog, the popover's background color comes from its own popover
  // color token rather than the core surface5 color.
  val d = stylesheet.dimenTokens.modalPopoverTokens
  // appearSizeFactor turns the popover's appear-animation percentage token into a UnitFraction.
  // shadowWidth uses spacing100, the same step the blade uses.
  return ModalsPopoverStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(d.modalPopoverBorderRadius.mdp),
      color = MarketStateColors(
        MarketColor(stylesheet.colorTokens.modalPopoverTokens.modalPopoverBackgroundColor)
      ),
    ),
    minWidth = d.modalPopoverWideViewportMinWidthSize.mdp,
    maxHeight = d.modalPopoverWideViewportMaxHeightSize.mdp,
    padding = FourDimenModel.relative(
      start = d.modalPopoverWideViewportPaddingLeftSize.mdp,
      top = d.modalPopoverWideViewportPaddingTopSize.mdp,
      end = d.modalPopoverWideViewportPaddingRightSize.mdp,
      bottom = d.modalPopoverWideViewportPaddingBottomSize.mdp,
    ),
    shadowWidth = stylesheet.spacings.spacing100,
    appearSizeFactor = UnitFraction.fromPercentage(d.modalPopoverAppearAnimationPercentage),
    enterAnimation = stylesheet.modalSpring(),
    exitAnimation = stylesheet.modalSpring(),
  )
}

/** The blade on a wide viewport. */
internal fun mapBladeStyle(stylesheet: MarketStylesheet): ModalsBladeStyle {
  // Only wide-viewport tokens are read here; no narrow-viewport blade style is built.
  val d = stylesheet.dimenTokens.modalBladeTokens
  // A single radius is passed to the shape, unlike the sheet, which rounds only its top corners.
  return ModalsBladeStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(d.modalBladeCornerRadius.mdp),
      color = MarketStateColors(stylesheet.colors.surface5),
    ),
    width = d.modalBladeWideViewportWidthSize.mdp,
    padding = FourDimenModel.relative(
      start = d.modalBladeWideViewportPaddingLeftSize.mdp,
      top = d.modalBladeWideViewportPaddingTopSize.mdp,
      end = d.modalBladeWideViewportPaddingRightSize.mdp,
      bottom = d.modalBladeWideViewportPaddingBottomSize.mdp,
    ),
    shadowWidth = stylesheet.spacings.spacing100,
    enterAnimation = stylesheet.modalSpring(),
    exitAnimation = stylesheet.modalSpring(),
  )
}

/** The dialog: its width and paddings from the dialog tokens of the current size classes. */
internal fun mapDialogStyle(stylesheet: MarketStylesheet): MarketModalDialogStyle {
  // The horizontal inner padding token also sets the dialog content scaffold's contentPadding, so
  // a change to it moves both.
  val d = stylesheet.dimenTokens.modalDialogTokens
  // Left and right padding both take the horizontal inner padding, and top and bottom both take
  // the vertical one. minSidesMargin uses the outer padding instead. dimAmount gives the 40% as a
  // plain fraction, while the sheet gives it as black with alpha.
  return MarketModalDialogStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(d.modalDialogBorderRadius.mdp),
      color = MarketStateColors(stylesheet.colors.surface5),
    ),
    width = d.modalDialogMaximumWidth.mdp,
    minSidesMargin = d.modalDialogHorizontalOuterPadding.mdp,
    leftPadding = d.modalDialogHorizontalInnerPadding.mdp,
    topPadding = d.modalDialogVerticalInnerPadding.mdp,
    rightPadding = d.modalDialogHorizontalInnerPadding.mdp,
    bottomPadding = d.modalDialogVerticalInnerPadding.mdp,
    dimAmount = 0.4f,
    enterAnimation = stylesheet.modalSpring(),
    exitAnimation = stylesheet.modalSpring(),
  )
}
