package com.squareup.ui.market.components

/**
 * The rows of buttons of the [MarketCalculator], top to bottom: the clear and sign keys with
 * divide, the digits 7–9, 4–6 and 1–3 each with an operator, and 0, the decimal point, backspace
 * and equals.
 */
internal object ButtonLayout {
  /** The rows of buttons; the clear-entry key sits beside all-clear only when [showClearKey]. */
  fun getButtons(showClearKey: Boolean): List<List<Button>> = listOf(
    listOfNotNull(
      Button.AllClear,
      Button.Clear.takeIf { showClearKey },
      Button.PlusMinus,
      Button.Percentage,
      Button.Divide,
    ),
    listOf(Button.Digit(7), Button.Digit(8), Button.Digit(9), Button.Multiply),
    listOf(Button.Digit(4), Button.Digit(5), Button.Digit(6), Button.Subtract),
    listOf(Button.Digit(1), Button.Digit(2), Button.Digit(3), Button.Add),
    listOf(Button.Digit(0), Button.DecimalPoint, Button.Backspace, Button.Equal),
  )
}
