/*
 * Click handler for the Ok button preview that does nothing when called.
 */
package com.squareup.ui.market.components

internal object OkButtonClick : () -> Unit {
  override fun invoke() {}
}
