package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketRichTextLinkPopoverStyle(
  val verticalSpacing: DimenModel? = null
)
