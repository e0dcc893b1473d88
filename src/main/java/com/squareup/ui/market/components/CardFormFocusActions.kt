package com.squareup.ui.market.components

import com.squareup.ui.market.components.card.CardState

/*
 * What a backspace in an empty card form field does: focus moves back to the field before it.
 */

/** An empty expiration field hands focus back to the card number. */
internal fun expirationFocusAction(state: CardState): () -> Unit =
  { state.cardNumber.focusRequester.requestFocus() }

/** An empty CVV field hands focus back to the expiration. */
internal fun cvvFocusAction(state: CardState): () -> Unit =
  { state.expiration.focusRequester.requestFocus() }

/** An empty zip code field hands focus back to the CVV. */
internal fun zipCodeFocusAction(state: CardState): () -> Unit =
  { state.cvv.focusRequester.requestFocus() }
