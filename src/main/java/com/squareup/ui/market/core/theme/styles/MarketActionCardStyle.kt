package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

/**
 * An action card: its background in each state (at rest, pressed, selected, disabled) and the
 * padding around its content.
 */
data class MarketActionCardStyle(
  val normalBackgroundStyle: RectangleStyle,
  val pressedBackgroundStyle: RectangleStyle,
  val selectedBackgroundStyle: RectangleStyle,
  val disabledBackgroundStyle: RectangleStyle,
  val padding: FourDimenModel
)
