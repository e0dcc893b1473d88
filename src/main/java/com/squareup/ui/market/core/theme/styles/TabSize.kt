package com.squareup.ui.market.core.theme.styles

/** The size of a tab's label. */
enum class TabSize {
  SMALL,
  MEDIUM,
  LARGE,
}
