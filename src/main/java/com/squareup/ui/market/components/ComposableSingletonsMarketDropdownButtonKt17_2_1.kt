/*
 * A no-argument callback object whose invoke body is empty.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt17_2_1 : Function0<Unit> {
  override fun invoke() {

  }
}
