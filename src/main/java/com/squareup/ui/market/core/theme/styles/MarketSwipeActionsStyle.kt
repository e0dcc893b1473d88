/*
 * Swipe actions on a row: leading and trailing button groups, the spacing and least size of
 * actions, the row's block style, and the primary button's outer corner radius.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketSwipeActionsStyle(
  val leadingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,
  val trailingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,
  val actionsHorizontalSpacing: DimenModel,
  val actionsMinWidth: DimenModel,
  val actionsMinHeight: DimenModel,
  val rowStyle: MarketRowBlockStyle,
  val primaryButtonOuterCornerRadius: DimenModel
)
