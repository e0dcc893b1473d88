package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketCardForm]. */
data object MarketCardFormId : MarketId() {
  data object BrandIcon : MarketId()

  data object Cvv : MarketId()

  data object Expiration : MarketId()

  data object Pan : MarketId()

  data object Scan : MarketId()

  data object ZipCode : MarketId()

  data object ZipCodeKeyboard : MarketId()
}
