/*
 * Single-method Boolean consumer with an empty invoke, so the argument is ignored.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_8_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
