/*
 * Boolean-to-Unit function that does nothing with the value it receives.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_5_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
