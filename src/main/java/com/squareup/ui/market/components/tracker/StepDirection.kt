package com.squareup.ui.market.components.tracker

/** The order in which a [MarketVerticalTracker] lists its steps: first step at the top, or last. */
enum class StepDirection {
  ASCENDING,
  DESCENDING,
}
