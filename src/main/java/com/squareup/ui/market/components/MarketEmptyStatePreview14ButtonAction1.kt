/*
 * No-op click handler as a singleton function object; invoking it returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStatePreview14ButtonAction1 : () -> Unit {
  override operator fun invoke() = Unit
}
