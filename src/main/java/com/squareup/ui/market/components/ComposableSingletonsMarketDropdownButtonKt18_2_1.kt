/*
 * A callback object whose invoke has no parameters and no effect.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt18_2_1 : Function0<Unit> {
  override fun invoke() {

  }
}
