/*
 * Picks a stepper style by size; medium when none is given.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Stepper

data class MarketStepperStyleInputs(
  /** The stepper's size. */
  val size: Stepper.Size = Stepper.Size.Medium
)
