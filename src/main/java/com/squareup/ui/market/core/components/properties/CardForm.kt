package com.squareup.ui.market.core.components.properties

/** Properties of a card form. */
object CardForm {
  /** Whether the card fields sit on one line or two. */
  enum class Layout {
    OneLine,
    TwoLines,
  }
}
