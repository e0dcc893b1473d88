/*
 * An action that takes no arguments and does nothing when invoked.
 */
package com.squareup.ui.market.components

internal object MarketDropdownContentNoOpAction : Function0<Unit> {
  override fun invoke() {
  }
}
