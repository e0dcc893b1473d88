package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * The header of a coachmark: the space between the title, the pill and the dismiss button, and
 * their styles.
 */
data class MarketCoachmarkHeaderStyle(
  val horizontalSpacing: DimenModel,
  val titleLabelStyle: MarketLabelStyle,
  val dismissIconButtonStyle: MarketIconButtonStyle,
  val pillAccessoryStyle: MarketPillStyle
)
