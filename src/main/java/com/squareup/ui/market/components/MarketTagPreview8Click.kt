/*
 * Click handler that does nothing, visible only within this file.
 */
package com.squareup.ui.market.components

private object MarketTagPreview8Click : () -> Unit {
  override fun invoke() {}
}
