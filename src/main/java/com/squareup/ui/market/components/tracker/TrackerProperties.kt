package com.squareup.ui.market.components.tracker

/**
 * Props for configuring a [MarketTracker]
 *
 * @property variant The [TrackerVariant] for the tracker
 * @property maxStep Max # of steps that can be tracked. Must be equal or greater than 1 & no
 *   greater than 5
 * @property completed Marks the tracker as completed, ignoring the targeted step index provided.
 */
internal data class TrackerProperties(
  val variant: TrackerVariant,
  val maxStep: Int,
  val completed: Boolean
) {
  init {
    // Construction throws IllegalArgumentException for zero, negative or above-five values, so bad
    // props fail immediately.
    require(maxStep in 1..5) { "maxStep must be greater than 0 & no greater than 5" }
  }
}
