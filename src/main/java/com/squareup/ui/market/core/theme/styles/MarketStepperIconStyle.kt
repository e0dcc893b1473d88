/*
 * A stepper button: its icon's size, its icon button style and its bounds.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize

data class MarketStepperIconStyle(
  val iconSize: MarketSize,
  val iconButtonStyle: MarketIconButtonStyle,
  val bounds: MarketSize
)
