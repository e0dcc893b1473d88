/*
 * Renders a card entry form with input turned off, built from remembered card state and
 * DummyConfig.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

@Composable
internal fun BoxScope.CardFormDefaultPreview() {
  // The brand lambda ignores its input, so every typed number is treated as MarketBrand.Unknown.
  MarketCardForm(
    state = rememberCardState(guessBrand = { MarketBrand.Unknown }, config = DummyConfig),
    enabled = false,
  )
}
