/*
 * A callback object; calling invoke takes no arguments and does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt18_1_1 : Function0<Unit> {
  override fun invoke() {

  }
}
