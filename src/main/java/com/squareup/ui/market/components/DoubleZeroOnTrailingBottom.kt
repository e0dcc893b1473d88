package com.squareup.ui.market.components

/** Default no-op action for the trailing bottom button of the double zero numpad type. */
internal object DoubleZeroOnTrailingBottom : () -> Unit {
  /**
   * Invoking does nothing; being an object, every use shares one instance.
   */
  override fun invoke() {}
}
