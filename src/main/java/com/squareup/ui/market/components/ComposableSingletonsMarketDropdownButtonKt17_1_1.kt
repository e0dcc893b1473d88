/*
 * A callback object with an empty invoke that takes no arguments.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt17_1_1 : Function0<Unit> {
  override fun invoke() {

  }
}
