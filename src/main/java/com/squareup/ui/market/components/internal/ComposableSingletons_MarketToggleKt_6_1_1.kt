/*
 * Empty handler for a Boolean argument; invoking it changes no state.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_6_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
