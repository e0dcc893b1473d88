package com.squareup.featureflags

/**
 * Results of the [EnsureAvailability]'s usage.
 * @param timedOutWaiting true if [EnsureAvailability] timed out before a value become available
 */
public data class EnsureAvailabilityResult(
  val blockingWaitDuration: Long = 0,
  val timedOutWaiting: Boolean = false,
  val reasonForWait: ReasonForWait? = null,
  val requestedBeforeBootstrap: Boolean = false
) {

  /**
   * This class provides the necessary information to give some context as to why a particular
   * flag was requested while Restore Feature Flag Values was still restoring.
   */
  public data class ReasonForWait(
    val restoringFrom: Set<FeatureFlagVariationTarget>?,
    val restoringTo: Set<FeatureFlagVariationTarget>,
    val requestedFlagFor: FeatureFlagVariationTarget
  )
}
