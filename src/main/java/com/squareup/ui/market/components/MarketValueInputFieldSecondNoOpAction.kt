/*
 * Provides a second singleton zero-argument callback that likewise does nothing.
 */
package com.squareup.ui.market.components

internal object MarketValueInputFieldSecondNoOpAction : Function0<Unit> {
  override operator fun invoke() {
    // Intentionally does nothing.
  }
}
