package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a sheet (a modal that rises from the bottom): its background, the drag handle, the
 * padding around the content, its width, the gap under it, the most height as a share of the
 * screen, the dimming behind it and how it comes and goes.
 */
data class ModalSheetStyle(
  val background: RectangleStyle,
  val handle: ModalSheetHandleStyle,
  val padding: FourDimenModel,
  val width: DimenModel,
  val marginBottom: DimenModel,
  val maxHeightFraction: Float,
  val dimmingColor: MarketColor,
  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation,
)

/** The drag handle of a sheet: a [width] x [height] [shape] with [padding] above and below. */
data class ModalSheetHandleStyle(
  val width: DimenModel,
  val height: DimenModel,
  val padding: FourDimenModel,
  val shape: RectangleStyle,
)

/**
 * Style of a popover on a wide viewport: its background, least width, most height, padding and
 * shadow, the share of its size it appears from and how it comes and goes.
 */
data class ModalsPopoverStyle(
  val background: RectangleStyle,
  val minWidth: DimenModel,
  val maxHeight: DimenModel,
  val padding: FourDimenModel,
  val shadowWidth: DimenModel,
  val appearSizeFactor: UnitFraction,
  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation,
)

/** Style of a blade (a modal sliding in from the side): background, padding, shadow, motion. */
data class ModalsBladeStyle(
  val background: RectangleStyle,
  val width: DimenModel,
  val padding: FourDimenModel,
  val shadowWidth: DimenModel,
  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation,
)

/**
 * Style of a dialog: its background and width, the least margin to the screen's sides, the
 * padding inside it, how much it dims the screen behind it and how it appears and goes.
 */
data class MarketModalDialogStyle(
  val background: RectangleStyle,
  val width: DimenModel,
  val minSidesMargin: DimenModel,
  val leftPadding: DimenModel,
  val topPadding: DimenModel,
  val rightPadding: DimenModel,
  val bottomPadding: DimenModel,
  val dimAmount: Float,
  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation,
)
