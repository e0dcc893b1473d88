package com.squareup.ui.market.components

/**
 * A key of the [MarketCalculator]: what a button sends to [MarketCalculatorState.handleKey].
 */
public sealed interface CalculatorKey {
  /** A digit key; [n] is the digit, 0 to 9. */
  data class DigitKey(val n: Int) : CalculatorKey {
    constructor(digit: Digit) : this(digit.n)
  }

  enum class Digit(val n: Int) {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9),
  }

  data object DecimalPoint : CalculatorKey

  data object PlusMinus : CalculatorKey

  data object Percent : CalculatorKey

  data object Add : CalculatorKey

  data object Subtract : CalculatorKey

  data object Multiply : CalculatorKey

  data object Divide : CalculatorKey

  data object Equal : CalculatorKey

  data object Backspace : CalculatorKey

  data object Clear : CalculatorKey

  data object AllClear : CalculatorKey
}
