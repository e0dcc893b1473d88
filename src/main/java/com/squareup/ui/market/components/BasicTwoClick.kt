/*
 * A no-op click handler object for BasicSegments' second segment, labeled Two.
 */
package com.squareup.ui.market.components

internal object BasicTwoClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
