/*
 * Click handler for MarketTagPreview5, a singleton that ignores every call.
 */
package com.squareup.ui.market.components

internal object MarketTagPreview5Click : () -> Unit {
  override fun invoke() {}
}
