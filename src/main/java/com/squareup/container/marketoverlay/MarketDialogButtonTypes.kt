package com.squareup.container.marketoverlay

/**
 * The slot of a [MarketDialogBody] that a [MarketDialogButton] is shown in; it gives the button's
 * rank when the button names none.
 */
enum class MarketDialogButtonTypes {
  PRIMARY,
  SECONDARY,
}
