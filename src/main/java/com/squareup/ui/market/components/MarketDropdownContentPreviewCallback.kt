package com.squareup.ui.market.components

/**
 * No-op callback used by the dropdown content previews.
 */
internal object MarketDropdownContentPreviewCallback : () -> Unit {
  /**
   * Empty body, so previews can pass it wherever a callback is required without side effects.
   */
  override fun invoke() {
  }
}
