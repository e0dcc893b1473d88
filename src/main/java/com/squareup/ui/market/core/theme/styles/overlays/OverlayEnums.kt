package com.squareup.ui.market.core.theme.styles.overlays

/** How the window makes room for the keyboard under an overlay: by moving or by shrinking it. */
enum class MarketSoftInputMode {
  ADJUST_PAN,
  ADJUST_RESIZE,
}

/** Where on the screen an overlay starts vertically. */
enum class OverlayStartYPlacement {
  TOP,
  CENTER,
  BOTTOM,
}

/** The edge an overlay slides in from. */
enum class OverlayAppearDirection {
  START,
  END,
  TOP,
  BOTTOM,
}
