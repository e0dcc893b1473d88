/*
 * Takes one Boolean and returns immediately, leaving everything as it was.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_7_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
