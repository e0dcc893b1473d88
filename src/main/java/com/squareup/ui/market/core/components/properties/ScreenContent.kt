package com.squareup.ui.market.core.components.properties

/** Properties of screen content. */
object ScreenContent {
  /** Whether content keeps a readable width or fills the screen. */
  enum class ContentWidth {
    Regular,
    Fluid,
  }
}
