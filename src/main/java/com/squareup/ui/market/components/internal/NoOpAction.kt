/*
 * Shared callback with no arguments that does nothing when invoked.
 */
package com.squareup.ui.market.components.internal

internal object NoOpAction : () -> Unit {
  override fun invoke() {
    // no op
  }
}
