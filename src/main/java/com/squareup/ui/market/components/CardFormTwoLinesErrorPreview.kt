/*
 * Renders the card form in its two-line layout with the card number field already showing an
 * invalid-input error.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
internal fun CardFormTwoLinesErrorPreview() {
  val state = rememberCardState(
    guessBrand = { MarketBrand.Unknown },
    config = DummyConfig,
  )
  // stringResource can only be read during composition, so the message is resolved here; the error
  // is assigned again on each recomposition.
  state.cardNumber.error = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
  MarketCardForm(
    state = state,
    style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.TwoLines),
  )
}
