package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketToastServiceStyle(
  val defaultMargin: DimenModel,
  val toastSpacing: DimenModel,
  val toastWidth: DimenModel,
  /** The room around each toast for its shadow. */
  val shadowWidth: DimenModel
)
