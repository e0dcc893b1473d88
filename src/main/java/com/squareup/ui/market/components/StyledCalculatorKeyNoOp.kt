/*
 * Calculator key handler for the styled calculator preview that ignores every key.
 */
package com.squareup.ui.market.components

internal object StyledCalculatorKeyNoOp : (CalculatorKey) -> Unit {
  override fun invoke(k: CalculatorKey) {}
}
