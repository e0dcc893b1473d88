/*
 * Calculator key handler for the large calculator preview that ignores every key.
 */
package com.squareup.ui.market.components

internal object LargeCalculatorKeyNoOp : (CalculatorKey) -> Unit {
  override fun invoke(k: CalculatorKey) {}
}
