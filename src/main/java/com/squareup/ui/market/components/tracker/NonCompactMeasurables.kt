/*
 * Wraps the full-size rendering of the tracker steps in a composable lambda, so nothing is
 * composed until the caller invokes the returned function.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

@Suppress("FunctionName", "kotlin:S107")
private fun NonCompactMeasurables(
  scope: SubcomposeMeasureScope,
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle,
): @Composable () -> Unit {
  return {
    // Arguments are passed by position, and the trailing false is isCompact, unlike the two
    // content builders that pass true.
    MarketHorizontalTrackerSteps(
      trackerProperties,
      selectedStep,
      steps,
      hasBars,
      style,
      false,
    )
  }
}
