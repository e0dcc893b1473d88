package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a search field: the input text, the border when idle and when focused, the selection
 * colors, the size and paddings, the search and clear icons' colors and the width a search bar
 * takes by default.
 */
data class MarketSearchFieldStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val placeholderTextColor: MarketStateColors,
  val normalBorderStyle: RectangleStyle,
  val focusedBorderStyle: RectangleStyle,
  val selectedTextStyle: MarketSelectedTextStyle,
  val minHeight: DimenModel,
  val horizontalPadding: DimenModel,
  val verticalPadding: DimenModel,
  val horizontalSpacing: DimenModel,
  val iconColors: MarketStateColors,
  val defaultSearchBarWidth: DimenModel,
)
