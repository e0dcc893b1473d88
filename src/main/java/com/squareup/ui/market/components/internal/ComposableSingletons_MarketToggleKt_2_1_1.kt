/*
 * A one-argument Boolean function whose body ignores the value and does nothing.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_2_1_1 : (Boolean) -> Unit {
  override fun invoke(state: Boolean) {
  }
}
