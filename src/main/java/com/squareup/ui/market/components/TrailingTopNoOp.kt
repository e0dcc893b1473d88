package com.squareup.ui.market.components

/**
 * Default no-op callback for the trailing top button.
 */
internal object TrailingTopNoOp : () -> Unit {
  /**
   * A single object, so every default use is the same instance and compares equal.
   */
  override fun invoke() = Unit
}
