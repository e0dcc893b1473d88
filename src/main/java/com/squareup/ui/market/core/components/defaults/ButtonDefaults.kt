package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Button

/** The defaults of a button. */
object ButtonDefaults {
  val size: Button.Size = Button.Size.MEDIUM
  val rank: Button.Rank = Button.Rank.SECONDARY
  val variant: Button.Variant = Button.Variant.NORMAL
  /** How long the content takes to fade between its states, in ms. */
  const val contentAlphaAnimationDuration: Int = 150
}
