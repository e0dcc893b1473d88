/*
 * Style of a stepper: its content background, spacing, the input's label style and padding, its
 * least size, and the leading and trailing buttons.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketStepperStyle(
  val stepperContentStyle: MarketStepperContentStyle,
  val spacing: DimenModel,
  val inputStyle: MarketLabelStyle,
  val inputTextPadding: FourDimenModel,
  val minWidth: DimenModel,
  val minHeight: DimenModel,
  val leadingButtonIconStyle: MarketStepperIconStyle,
  val trailingButtonIconStyle: MarketStepperIconStyle
)
