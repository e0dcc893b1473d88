/*
 * Callable taking a Boolean; it has an empty body, so calls have no effect.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_4_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
