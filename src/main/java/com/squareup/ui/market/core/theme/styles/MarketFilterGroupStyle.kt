package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a filter group: its [padding] and [background] (drawn with square bottom corners), the
 * space between its buttons, the size of its icon-only buttons (search, filter settings), the
 * least width of its search bar, and whether it is [compact] (the search bar then hides behind a
 * search button and takes the whole row while open).
 */
data class MarketFilterGroupStyle(
  val padding: FourDimenModel,
  val background: RectangleStyle,
  val horizontalSpacing: DimenModel,
  val iconButtonSize: MarketSize,
  val defaultSearchBarWidth: DimenModel,
  val compact: Boolean,
)
