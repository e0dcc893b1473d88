/*
 * A filter button's look: label text style and state colors, the feedback style that shows its
 * selection, its background and its layout.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketFilterButtonStyle(
  val labelTextStyle: MarketTextStyle,
  val labelColors: MarketStateColors,
  val feedbackStyle: MarketFilterButtonFeedbackStyle,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)
