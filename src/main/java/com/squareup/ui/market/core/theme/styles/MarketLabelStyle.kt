package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform

/**
 * Specification for styling a label's text.
 */
data class MarketLabelStyle(
  /**
   * The [MarketTextStyle] for the text.
   */
  val textStyle: MarketTextStyle,

  /**
   * The [MarketStateColors] for the text.
   */
  val textColor: MarketStateColors,

  /**
   * Alignment for the text.
   */
  val textAlignment: MarketTextAlignment = textStyle.textAlign ?: MarketTextAlignment.Start,

  /**
   * Transform applied to the text.
   */
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,

  /**
   * Shadow around text.
   */
  val textShadow: MarketTextShadow? = null
)
