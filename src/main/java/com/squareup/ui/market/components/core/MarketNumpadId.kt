package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketNumpad]. */
data object MarketNumpadId : MarketId() {
  data object AmPmSegmentedControlButton : MarketId()

  data object BackspaceButton : MarketId()

  data object DecimalButton : MarketId()

  /**
   * As a data class, two DigitButton ids with the same digit are equal.
   */
  data class DigitButton(val digit: Int) : MarketId()

  data object DoneButton : MarketId()

  data object DoubleZeroButton : MarketId()

  data object PlusButton : MarketId()
}
