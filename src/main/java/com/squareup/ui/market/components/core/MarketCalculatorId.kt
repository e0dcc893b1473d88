/*
 * Gives the calculator's display and each of its keys an identifier; digit keys share one class
 * told apart by value, since data-class equality makes two DigitButton(3) ids equal.
 */
package com.squareup.ui.market.components.core

/** Identifies base component scopes for [MarketCalculator]. */
data object MarketCalculatorId : MarketId() {
  data object Display : MarketId()

  data class DigitButton(val n: Int) : MarketId() {
    init {
      // Construction fails on any non-digit: DigitButton(10) throws IllegalArgumentException.
      require(n in 0..9) { "n must be between 0 and 9, got: $n" }
    }
  }

  data object PlusMinusButton : MarketId()

  data object DecimalPointButton : MarketId()

  data object ClearButton : MarketId()

  data object AllClearButton : MarketId()

  data object BackspaceButton : MarketId()

  data object AddButton : MarketId()

  data object SubtractButton : MarketId()

  data object MultiplyButton : MarketId()

  data object DivideButton : MarketId()

  data object PercentButton : MarketId()

  data object EqualButton : MarketId()
}
