/*
 * Wraps a MutableState<String> as a callback that stores each received string in it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState

internal class MarketValueInputFieldSetValue(
  private val value: MutableState<String>
) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    value.value = it
  }
}
