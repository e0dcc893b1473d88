package com.squareup.ui.market.core.theme.styles

/** The text styles of the type scale that labels are set in; each names a stylesheet typography. */
enum class MarketLabelType {
  DISPLAY_20,
  DISPLAY_10,
  HEADING_5,
  HEADING_10,
  HEADING_20,
  HEADING_30,
  PARAGRAPH_10,
  PARAGRAPH_20,
  PARAGRAPH_30,
  MEDIUM_10,
  MEDIUM_20,
  MEDIUM_30,
  SEMIBOLD_10,
  SEMIBOLD_20,
  SEMIBOLD_30,
  TABULAR_MEDIUM_10,
  TABULAR_MEDIUM_20,
  TABULAR_MEDIUM_30
}
