/*
 * Click handler for the tertiary button preview that does nothing when called.
 */
package com.squareup.ui.market.components

internal object TertiaryButtonClick : () -> Unit {
  override fun invoke() {}
}
