/*
 * Background of a stepper's content at rest, when disabled and when focused, and the padding
 * inside it.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

data class MarketStepperContentStyle(
  val normalBackgroundStyle: RectangleStyle,
  val disabledBackgroundStyle: RectangleStyle,
  val focusedBackgroundStyle: RectangleStyle,
  val padding: FourDimenModel
)
