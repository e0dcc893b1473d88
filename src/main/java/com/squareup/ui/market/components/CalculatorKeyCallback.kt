/*
 * Calculator key handler that accepts any key and does nothing with it.
 */
package com.squareup.ui.market.components

internal object CalculatorKeyCallback : (CalculatorKey) -> Unit {
  override fun invoke(k: CalculatorKey) {}
}
