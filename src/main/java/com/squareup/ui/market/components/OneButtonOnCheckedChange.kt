/*
 * Checked-change callback that ignores the new value and does nothing.
 */
package com.squareup.ui.market.components

internal object OneButtonOnCheckedChange : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
