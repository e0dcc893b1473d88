/*
 * Renders the card form in its one-line layout, taking the style from the MarketContext stylesheet
 * instead of the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
internal fun BoxScope.CardFormOneLinePreview() {
  // Because this preview is a BoxScope extension, it can only be called from inside a Box content
  // lambda.
  MarketCardForm(
    state = rememberCardState(guessBrand = { MarketBrand.Unknown }, config = DummyConfig),
    style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.OneLine),
  )
}
