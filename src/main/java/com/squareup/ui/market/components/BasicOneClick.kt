/*
 * A no-op click handler object that BasicSegments gives its first segment.
 */
package com.squareup.ui.market.components

internal object BasicOneClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
