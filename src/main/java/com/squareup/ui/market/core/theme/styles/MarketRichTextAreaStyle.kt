package com.squareup.ui.market.core.theme.styles

data class MarketRichTextAreaStyle(
  val richTextAreaStyle: Unit /* TODO */,
  val richTextStyles: MarketRichTextStyles,
  val richTextAreaToolbarStyle: Unit /* TODO */,
  val richTextLinkPopoverStyle: MarketRichTextLinkPopoverStyle
)
