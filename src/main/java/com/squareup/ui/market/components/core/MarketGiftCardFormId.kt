package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketGiftCardForm]. */
data object MarketGiftCardFormId : MarketId() {
  data object Number : MarketId()
}
