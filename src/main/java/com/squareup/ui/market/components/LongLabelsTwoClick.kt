/*
 * A no-op click handler object for the second segment in LongLabelsSegments.
 */
package com.squareup.ui.market.components

internal object LongLabelsTwoClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
