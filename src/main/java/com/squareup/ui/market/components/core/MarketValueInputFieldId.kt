package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketValueInputField]. */
data object MarketValueInputFieldId : MarketId() {
  data object LeadingButton : MarketId()

  data object TextInput : MarketId()

  data object TrailingButton : MarketId()
}
