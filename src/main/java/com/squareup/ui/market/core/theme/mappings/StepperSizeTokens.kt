package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel

/** The stepper tokens of one stepper size, read into dimensions. */
internal data class StepperSizeTokens(
  val minHeight: DimenModel,
  val horizontalPadding: DimenModel,
  val verticalPadding: DimenModel,
  val horizontalSpacing: DimenModel,
  val buttonPadding: DimenModel,
  val buttonMinimumHeight: DimenModel,
  val decrementIconSize: MarketSize,
  val incrementIconSize: MarketSize
)
