/*
 * A no-op click handler object for BasicSegments' third segment, labeled Three.
 */
package com.squareup.ui.market.components

internal object BasicThreeClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
