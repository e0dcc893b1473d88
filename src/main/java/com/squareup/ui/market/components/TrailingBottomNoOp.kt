package com.squareup.ui.market.components

/**
 * Default no-op callback for the trailing bottom button.
 */
internal object TrailingBottomNoOp : () -> Unit {
  /**
   * A single object, so every default use is the same instance and compares equal.
   */
  override fun invoke() = Unit
}
