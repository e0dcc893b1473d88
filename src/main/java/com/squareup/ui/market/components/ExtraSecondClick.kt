/*
 * A private singleton function value whose invoke does nothing, visible only within this file.
 */
package com.squareup.ui.market.components

private object ExtraSecondClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
