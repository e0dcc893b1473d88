/*
 * Calculator key handler that ignores every key passed to it.
 */
package com.squareup.ui.market.components

internal object CalculatorKeyNoOp : (CalculatorKey) -> Unit {
  override fun invoke(k: CalculatorKey) {}
}
