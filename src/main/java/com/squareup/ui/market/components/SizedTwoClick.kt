/*
 * A no-op click handler object for SizedSegments' second segment, labeled Two.
 */
package com.squareup.ui.market.components

internal object SizedTwoClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
