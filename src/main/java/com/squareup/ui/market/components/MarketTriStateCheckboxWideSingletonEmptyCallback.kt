/*
 * A stateless Function0 singleton for the wide checkbox lambda's onClick parameter.
 */
package com.squareup.ui.market.components

// No-op click handler.
internal object MarketTriStateCheckboxWideSingletonEmptyCallback : Function0<Unit> {
  override operator fun invoke() {
  }
}
