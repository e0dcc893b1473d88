/*
 * Provides a singleton zero-argument callback that does nothing when invoked.
 */
package com.squareup.ui.market.components

internal object MarketValueInputFieldFirstNoOpAction : Function0<Unit> {
  override operator fun invoke() {
    // Intentionally does nothing.
  }
}
