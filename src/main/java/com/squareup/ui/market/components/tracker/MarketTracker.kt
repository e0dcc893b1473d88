package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R

internal fun getStepProgress(
  stepIndex: Int,
  selectedStep: Int,
  trackerCompleted: Boolean
): MarketTrackerStepProgress {
  return when {
    // Completion overrides position, so a completed tracker marks every step Completed, even those
    // past the selected one. For example, with selectedStep 2: steps 0–1 are Completed, step 2 is
    // InProgress and steps 3 and up are Pending.
    stepIndex < selectedStep || trackerCompleted -> MarketTrackerStepProgress.Completed
    stepIndex == selectedStep -> MarketTrackerStepProgress.InProgress
    else -> MarketTrackerStepProgress.Pending
  }
}

@Composable
internal fun <StateResultType> basedOnStepProgressGet(
  stepProgress: MarketTrackerStepProgress,
  completed: @Composable () -> StateResultType,
  pending: @Composable () -> StateResultType,
  inProgress: @Composable () -> StateResultType
): StateResultType {
  // Any progress value other than Completed or InProgress falls through to pending.
  return when (stepProgress) {
    MarketTrackerStepProgress.Completed -> completed()
    MarketTrackerStepProgress.InProgress -> inProgress()
    else -> pending()
  }
}

/**
 * Using our Market components can require content descriptions for the component itself. This
 * Composable abstracts that away into a single function to make it easier to integrate into other
 * Market components.
 */
@Composable
internal fun MarketTrackerStepProgress.getStateContentDescription(): String = basedOnStepProgressGet(
  this,
  completed = { stringResource(R.string.market_tracker_accessibility_state_completed) },
  pending = { stringResource(R.string.market_tracker_accessibility_state_pending) },
  inProgress = { stringResource(R.string.market_tracker_accessibility_state_inProgress) }
)
