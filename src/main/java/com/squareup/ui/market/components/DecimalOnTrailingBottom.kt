package com.squareup.ui.market.components

/** Default no-op action for the trailing bottom button of the decimal numpad type. */
internal object DecimalOnTrailingBottom : () -> Unit {
  /**
   * Invoking does nothing; being an object, every use shares one instance.
   */
  override fun invoke() {}
}
