package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the CVV value held in [CardState] to the current onCvvChange callback on every emission.
 */
internal class CvvChangeCollector(
  private val cardState: CardState,
  private val onCvvChangeState: State<(TextFieldValue) -> Unit>
) : FlowCollector<TextFieldValue> {
  /**
   * Ignores the emitted value and forwards the CVV read from cardState at call time.
   */
  override suspend fun emit(value: TextFieldValue) = onCvvChangeState.value.invoke(
      cardState.cvv.value
  )
}
