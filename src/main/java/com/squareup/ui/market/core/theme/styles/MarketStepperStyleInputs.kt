package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Stepper

data class MarketStepperStyleInputs(
  val value: Stepper.Size = Stepper.Size.Medium
) {
  /** The stepper's size. */
  val size: Stepper.Size get() = value
}
