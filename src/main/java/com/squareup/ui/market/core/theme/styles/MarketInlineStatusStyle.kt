package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Describes the style of an inline status layout.
 */
data class MarketInlineStatusStyle(
  /**
   * The [MarketLabelStyle] for the status text.
   */
  val labelStyle: MarketLabelStyle,

  /**
   * The [MarketStateColors] for the status icon tint.
   */
  val iconTint: MarketStateColors,

  /**
   * The drawable resource ID for the status icon.
   * */
  val iconRes: Int,

  /**
   * The string resource ID describing the icon for accessibility.
   * */
  val iconDescriptionRes: Int,

  /**
   * The size of the status icon.
   */
  val iconSize: MarketSize,

  /**
   * The horizontal spacing between the icon and the text.
   */
  val horizontalSpacing: DimenModel
)
