package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketSwipeActionsStyle(
  val leading: MarketSwipeActionsButtonGroupStyle,
  val trailing: MarketSwipeActionsButtonGroupStyle,
  val actionsStartSpacing: DimenModel,
  val actionButtonWidth: DimenModel,
  val actionRowHeight: DimenModel,
  val divider: MarketRowBlockStyle,
  val actionButtonCornerRadius: DimenModel
)
