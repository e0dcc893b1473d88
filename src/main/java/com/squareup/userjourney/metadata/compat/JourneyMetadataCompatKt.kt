/*
 * Maps a journey outcome to the matching checkout log outcome for the message built from finished
 * journeys.
 */
package com.squareup.userjourney.metadata.compat

import com.squareup.metron.events.CheckoutJourneyLogCompat.Outcome
import com.squareup.userjourney.UserJourneyOutcome

internal fun UserJourneyOutcome.toCheckoutOutcome(): Outcome {
  // Because this when is used as a value and has no else branch, it must cover every outcome type
  // to compile.
  return when (this) {
    is UserJourneyOutcome.Terminated -> Outcome.TERMINATED
    is UserJourneyOutcome.Failed -> Outcome.FAILED
    is UserJourneyOutcome.ProcessKilled -> Outcome.KILLED
    is UserJourneyOutcome.ProcessCrashed -> Outcome.CRASHED
    is UserJourneyOutcome.Succeeded -> Outcome.SUCCEEDED
    is UserJourneyOutcome.UserCanceled -> Outcome.CANCELED
  }
}
