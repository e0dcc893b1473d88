package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Style of a dialog anchored to a view (coachmarks, tooltips): its anchor (pointer), how it
 * appears, its container, how close it may come to the screen edges, its least width and most
 * height, and whether it lays out for a wide viewport.
 */
data class MarketAnchoredDialogStyle(
  val anchorStyle: MarketDialogAnchorStyle,
  val animationStyle: MarketAnchoredDialogAnimationStyle,
  val containerStyle: RectangleStyle,
  val horizontalScreenMargin: DimenModel,
  val minWidth: DimenModel,
  val maxHeight: DimenModel,
  val minHorizontalScreenMargin: DimenModel,
  val isWideViewport: Boolean,
  /** The least thickness of the anchor's pointer. */
  val minPointerThickness: DimenModel = 0.mdp,
) {
  /**
   * Form naming the parts dialogAnchorStyle, dialogAnimationStyle and rectangleStyle, the margins
   * along the main axis and the wide viewport's most height.
   */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    dialogAnchorStyle: MarketDialogAnchorStyle,
    dialogAnimationStyle: MarketAnchoredDialogAnimationStyle,
    rectangleStyle: RectangleStyle,
    maxMainAxisMargin: DimenModel,
    minMainAxisMargin: DimenModel,
    wideViewPortMaxHeight: DimenModel,
    minPointerThickness: DimenModel,
    useWideViewport: Boolean,
  ) : this(
    anchorStyle = dialogAnchorStyle,
    animationStyle = dialogAnimationStyle,
    containerStyle = rectangleStyle,
    horizontalScreenMargin = maxMainAxisMargin,
    minWidth = 0.mdp,
    maxHeight = wideViewPortMaxHeight,
    minHorizontalScreenMargin = minMainAxisMargin,
    isWideViewport = useWideViewport,
    minPointerThickness = minPointerThickness,
  )

  val dialogAnchorStyle: MarketDialogAnchorStyle get() = anchorStyle
  val dialogAnimationStyle: MarketAnchoredDialogAnimationStyle get() = animationStyle
  val rectangleStyle: RectangleStyle get() = containerStyle
  val background: RectangleStyle get() = containerStyle
  val maxMainAxisMargin: DimenModel get() = horizontalScreenMargin
  val minMainAxisMargin: DimenModel get() = minHorizontalScreenMargin
  val wideViewPortMaxHeight: DimenModel get() = maxHeight
  val useWideViewport: Boolean get() = isWideViewport

  /** Whether the dialog may sit beside its anchor rather than above or below it. */
  val allowHorizontalPlacement: Boolean get() = isWideViewport

  /** The space kept between the dialog and the screen edges. */
  val padding: DimenModel get() = minHorizontalScreenMargin

  /** The width of the container's shadow. */
  val shadowWidth: DimenModel get() = containerStyle.dropShadow?.defaultValue ?: 0.mdp
}
