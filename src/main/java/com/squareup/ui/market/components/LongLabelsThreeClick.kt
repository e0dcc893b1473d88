/*
 * A no-op click handler object for the third segment in LongLabelsSegments.
 */
package com.squareup.ui.market.components

internal object LongLabelsThreeClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
