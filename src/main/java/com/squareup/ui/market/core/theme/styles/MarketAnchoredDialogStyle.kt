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
  val minWidth: DimenModel = 0.mdp,
  val maxHeight: DimenModel,
  val minHorizontalScreenMargin: DimenModel,
  val isWideViewport: Boolean,
  /** The least thickness of the anchor's pointer. */
  val minPointerThickness: DimenModel = 0.mdp,
) {
  /** The width of the container's shadow. */
  val shadowWidth: DimenModel get() = containerStyle.dropShadow?.defaultValue ?: 0.mdp
}
