/*
 * Checkbox click callback that takes no arguments and returns Unit at once.
 */
package com.squareup.ui.market.components

internal object MarketTriStateCheckbox10ClickHandler : () -> Unit {
  override fun invoke() = Unit
}
