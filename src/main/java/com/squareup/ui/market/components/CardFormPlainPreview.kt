/*
 * Renders the card form with only state passed, so every other parameter of MarketCardForm keeps
 * its default.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

@Composable
internal fun BoxScope.CardFormPlainPreview() {
  // Brand guessing here always returns Unknown.
  MarketCardForm(
    state = rememberCardState(guessBrand = { MarketBrand.Unknown }, config = DummyConfig),
  )
}
