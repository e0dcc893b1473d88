package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds the same content as MarketHorizontalTrackerContent1, with isCompact = true; nothing is
 * composed until the returned lambda is invoked.
 */
@Suppress("FunctionName")
private fun MarketHorizontalTrackerContent2(
  scope: SubcomposeMeasureScope,
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle,
): @Composable () -> Unit =
  {
    MarketHorizontalTrackerSteps(
      trackerProperties = trackerProperties,
      selectedStep = selectedStep,
      steps = steps,
      hasBars = hasBars,
      style = style,
      isCompact = true,
    )
  }
