/*
 * A no-op click handler object for the first segment in LongLabelsSegments.
 */
package com.squareup.ui.market.components

internal object LongLabelsOneClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
