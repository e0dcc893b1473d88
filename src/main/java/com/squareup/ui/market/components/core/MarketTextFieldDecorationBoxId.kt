package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketTextFieldDecorationBox]. */
data object MarketTextFieldDecorationBoxId : MarketId() {
  data object FloatingLabelId : MarketId()

  data object NonFloatingLabelId : MarketId()

  data object SelectionId : MarketId()
}
