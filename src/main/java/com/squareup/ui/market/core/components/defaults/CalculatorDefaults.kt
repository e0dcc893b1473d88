/*
 * Both the calculator's key size and its display size default to NORMAL.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Calculator

/** The defaults of a calculator. */
object CalculatorDefaults {
  val size: Calculator.Size = Calculator.Size.NORMAL
  val displaySize: Calculator.DisplaySize = Calculator.DisplaySize.NORMAL
}
