/*
 * A () -> Unit callback whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

object MarketDropdownButtonPreview1638796361Action1: () -> Unit {
  override fun invoke() {
  }
}
