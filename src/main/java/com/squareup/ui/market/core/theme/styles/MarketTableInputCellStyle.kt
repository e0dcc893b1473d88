/*
 * A table cell holding a text field: the cell padding, the content's top and bottom padding, and
 * the field's style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketTableInputCellStyle(
  val cellPadding: DimenModel,
  val cellTopContentPadding: DimenModel,
  val cellBottomContentPadding: DimenModel,
  val textFieldStyle: MarketTextFieldStyle
)
