package com.squareup.ui.market.components.internal

import com.squareup.ui.market.text.richtext.RichText.ElementRange.Link

/**
 * The link that the rich text link editor opens with: the link [element] (an existing one under
 * the cursor or a new one over the selection), the [linkText] it covers, and whether it is an
 * existing link being [editing] rather than a new one.
 */
public data class MarketRichTextLinkModel(
  val element: Link,
  val linkText: String,
  val editing: Boolean,
)
