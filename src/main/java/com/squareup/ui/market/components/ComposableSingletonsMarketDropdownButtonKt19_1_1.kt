/*
 * A callback object whose invoke takes nothing and does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt19_1_1 : Function0<Unit> {
  override fun invoke() {

  }
}
