/*
 * A shared no-argument function instance; calling invoke has no effect.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButton23_1_1 : () -> Unit {
  override fun invoke(): Unit {}
}
