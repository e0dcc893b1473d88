package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/** Style of the rich text area's link editor: the space between its rows. */
data class MarketRichTextLinkPopoverStyle(
  val verticalSpacing: DimenModel
)
