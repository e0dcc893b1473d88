/*
 * Wraps a shared query state as a callback that replaces it with each edited value, including its
 * selection.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MarketComboboxQueryChange(
  val query: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

  override fun invoke(it: TextFieldValue) {
    query.value = it
  }
}
