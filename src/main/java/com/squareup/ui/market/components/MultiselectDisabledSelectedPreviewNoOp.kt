package com.squareup.ui.market.components

/** No-op callback for the disabled, selected multiselect preview.  */
internal object MultiselectDisabledSelectedPreviewNoOp : () -> Unit {
  /**
   * Being an object, every use passes the same callback instance.
   */
  override fun invoke() {
    // Do nothing.
  }
}
