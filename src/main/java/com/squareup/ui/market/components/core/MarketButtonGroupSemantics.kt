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
