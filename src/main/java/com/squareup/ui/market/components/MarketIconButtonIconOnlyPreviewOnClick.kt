/*
 * No-op click handler as a plain, non-composable () -> Unit object.
 */
package com.squareup.ui.market.components

internal object MarketIconButtonIconOnlyPreviewOnClick : () -> Unit {

  override fun invoke() { }

}
