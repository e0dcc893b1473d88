package com.squareup.ui.market.components

/**
 * Determines what action to take when the stepper value is clicked.
 */
sealed interface MarketStepperOnValueClick {

  /**
   * Performs a custom action when the stepper value is clicked.
   */
  data class PerformCustomAction internal constructor(
    val action: () -> Unit
  ) : MarketStepperOnValueClick

  /**
   * Displays a system keypad for choosing values.
   */
  data object OpenSystemKeyboard : MarketStepperOnValueClick
}
