/*
 * Defines a singleton Function0 whose invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketIconButtonNoOpClick : Function0<Unit> {
  override fun invoke() {}
}
