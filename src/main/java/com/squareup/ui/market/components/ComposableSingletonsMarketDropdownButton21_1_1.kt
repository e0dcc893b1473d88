/*
 * A no-argument function object held as one instance, with an empty body.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButton21_1_1 : () -> Unit {
  override fun invoke(): Unit {}
}
