/*
 * A callback object that writes each AMPM value it receives into the given state, so readers of
 * that state recompose.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState

private class MarketTimeSelectFieldMeridiemChange(
  private val currentMeridiemState: MutableState<MarketNumpad.AMPM>
) : (MarketNumpad.AMPM) -> Unit {
  override fun invoke(it: MarketNumpad.AMPM) {
    currentMeridiemState.value = it
  }
}
