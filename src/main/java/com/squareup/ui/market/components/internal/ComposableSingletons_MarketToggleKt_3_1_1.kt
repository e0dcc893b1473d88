/*
 * Accepts a Boolean and returns Unit without reading or storing the value.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_3_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
