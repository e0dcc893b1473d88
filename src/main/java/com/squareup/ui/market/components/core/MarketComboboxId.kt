package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketCombobox]. */
data object MarketComboboxId : MarketId() {
  data object DropdownId : MarketId()

  data object SearchFieldId : MarketId()

  data object SelectFieldId : MarketId()
}
