package com.squareup.ui.market.core.theme.styles

/**
 * Style of a rich text area: the text area it edits in, the styles of its rich text (links, list
 * indent), its formatting toolbar and the popover of its link editor.
 */
data class MarketRichTextAreaStyle(
  val textAreaStyle: MarketTextAreaStyle,
  val richTextStyle: MarketRichTextStyles,
  val toolbarStyle: MarketRichTextAreaToolbarStyle,
  val popoverStyle: MarketRichTextLinkPopoverStyle
)
