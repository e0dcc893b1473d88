package com.squareup.ui.market.core.text

/** How lines of text are broken: simply, balanced for paragraphs, or balanced for headings. */
enum class MarketLineBreak {
  SIMPLE,
  PARAGRAPH,
  HEADING
}
