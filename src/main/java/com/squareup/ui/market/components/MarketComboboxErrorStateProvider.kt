/*
 * Acts as a callable error check that rereads the shared query state on each call, so it always
 * reflects the latest text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState

internal class MarketComboboxErrorStateProvider(
  val query: MutableState<TextFieldValue>
) : () -> ErrorState {
  override fun invoke(): ErrorState {
    // Only empty text fails; text of spaces alone is not empty and passes.
    return if (query.value.text.isEmpty()) ErrorState.Error("Please select an option") else ErrorState.None
  }
}
