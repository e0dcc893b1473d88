package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * This key name is the label shown for the property in semantics tree output.
 */
internal val MarketButtonGroupSemanticsKey =
  SemanticsPropertyKey<MarketButtonGroupSemantics>("ButtonGroupSemantics")

/**
 * Semantics for a MDS ButtonGroup composable.
 */
internal var SemanticsPropertyReceiver.marketButtonGroupSemantics
  by MarketButtonGroupSemanticsKey

/**
 * What a button group tells the semantics tree: how many of its buttons are shown in a row (the
 * rest go in its overflow menu), and the dropdown of that menu.
 */
interface MarketButtonGroupSemantics {
  var visibleButtonsCount: Int
  val dropdown: MarketDropdownSemantics
}
