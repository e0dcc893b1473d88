/*
 * A no-op click handler object for SizedSegments' third segment, labeled Three.
 */
package com.squareup.ui.market.components

internal object SizedThreeClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
