package com.squareup.ui.market.components.tracker

/** The subcomposition slots of MarketHorizontalTracker: its steps laid out compact, or not. */
internal enum class StepSlot {
  COMPACT_STEP,
  NON_COMPACT_STEP,
}
