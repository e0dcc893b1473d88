package com.squareup.ui.market.components.tracker

/** Where a tracker step stands relative to the selected step. */
public enum class MarketTrackerStepProgress {
  /** After the selected step. */
  Pending,

  /** The selected step. */
  InProgress,

  /** Before the selected step, or any step of a completed tracker. */
  Completed,
}
