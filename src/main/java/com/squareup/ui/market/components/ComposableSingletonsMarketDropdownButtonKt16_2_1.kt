/*
 * A callback object whose invoke takes no arguments and does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt16_2_1 : Function0<Unit> {
  override fun invoke() {

  }
}
