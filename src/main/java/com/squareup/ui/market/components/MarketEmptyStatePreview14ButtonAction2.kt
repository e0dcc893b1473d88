/*
 * Second no-op click handler, a singleton function object returning Unit.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStatePreview14ButtonAction2 : () -> Unit {
  override operator fun invoke() = Unit
}
