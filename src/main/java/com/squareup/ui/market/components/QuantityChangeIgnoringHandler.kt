/*
 * Unit-selection callback that discards the selected index and does nothing.
 */
package com.squareup.ui.market.components

internal object QuantityChangeIgnoringHandler : (Int) -> Unit {
  override fun invoke(index: Int) {
  }
}
