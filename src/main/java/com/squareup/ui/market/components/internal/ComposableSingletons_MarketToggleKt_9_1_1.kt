/*
 * Function object over Boolean whose invoke body is empty and returns Unit.
 */
package com.squareup.ui.market.components.internal

internal object ComposableSingletons_MarketToggleKt_9_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
