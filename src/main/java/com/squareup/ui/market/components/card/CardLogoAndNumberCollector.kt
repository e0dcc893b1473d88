package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the PAN held in [CardState] to the current onPanChange callback when the card number
 * text changes.
 */
internal class CardLogoAndNumberCollector(
  private val cardState: CardState,
  private val textFieldValue: State<TextFieldValue>,
  private val onPanChangeState: State<(MarketPan) -> Unit>
) : FlowCollector<TextFieldValue> {
  // Only propagate when the text has actually changed.
  override suspend fun emit(value: TextFieldValue) {
    // Compares only text, so selection-only changes fire no callback and leave panManuallyEntered
    // as it was.
    val textWasChanged = textFieldValue.value.text != value.text
    if (textWasChanged) {
      onPanChangeState.value.invoke(cardState.pan)
      cardState.panManuallyEntered = true
    }
  }
}
