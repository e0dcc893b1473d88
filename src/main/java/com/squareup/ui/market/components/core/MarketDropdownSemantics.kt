package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics of a component that opens a dropdown: reading [isOpen] tells whether it is open, and
 * writing it asks the component to open or close it.
 */
interface MarketDropdownSemantics {
  var isOpen: Boolean
}

internal val MarketDropdownSemanticsKey =
  SemanticsPropertyKey<MarketDropdownSemantics>("DropdownSemantics")

internal var SemanticsPropertyReceiver.marketDropdownSemantics by MarketDropdownSemanticsKey
