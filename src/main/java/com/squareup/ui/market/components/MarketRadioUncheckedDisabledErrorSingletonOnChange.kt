/*
 * Accepts the radio's new checked value and ignores it, changing nothing.
 */
package com.squareup.ui.market.components

internal object MarketRadioUncheckedDisabledErrorSingletonOnChange : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
  }
}
