/*
 * Draws a tri-state checkbox with its state fixed to On. Its click handler changes nothing, so the
 * state passed in stays On on every click.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.state.ToggleableState

internal object MarketTriStateCheckbox10Content : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = remember { MarketTriStateCheckbox10ClickHandler }
    )
  }
}
