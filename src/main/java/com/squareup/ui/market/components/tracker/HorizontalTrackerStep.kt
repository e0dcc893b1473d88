package com.squareup.ui.market.components.tracker

import com.squareup.ui.market.text.TextValue

/**
 * Represents a step in the horizontal tracker.
 *
 * @param label The text value representing the label of the step.
 * @param onStepSelected An optional callback, taking an `Int`, for when the step is selected.
 */
public data class HorizontalTrackerStep(
  val label: TextValue,
  val onStepSelected: ((Int) -> Unit)? = null,
)
