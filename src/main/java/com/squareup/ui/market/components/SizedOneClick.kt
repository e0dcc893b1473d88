/*
 * A no-op click handler object for the first segment in SizedSegments.
 */
package com.squareup.ui.market.components

internal object SizedOneClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
