/*
 * A singleton function object taking no arguments; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButton20_2_1 : () -> Unit {
  override fun invoke(): Unit {}
}
