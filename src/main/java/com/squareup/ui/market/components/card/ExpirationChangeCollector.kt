package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted expiration value to the current onExpirationChange callback.
 */
internal class ExpirationChangeCollector(
  private val onExpirationChangeState: State<(TextFieldValue) -> Unit>
) : FlowCollector<TextFieldValue> {
  /**
   * Forwards the emitted value itself; the callback is read on each emit, so the latest one runs.
   */
  override suspend fun emit(value: TextFieldValue) = onExpirationChangeState.value.invoke(
      value
  )
}
