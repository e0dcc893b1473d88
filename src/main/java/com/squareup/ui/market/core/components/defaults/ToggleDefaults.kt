package com.squareup.ui.market.core.components.defaults

/** The defaults of a toggle. */
object ToggleDefaults {
  /** How long the knob takes to slide across, in ms. */
  const val swipeTweenDuration: Int = 150
}
