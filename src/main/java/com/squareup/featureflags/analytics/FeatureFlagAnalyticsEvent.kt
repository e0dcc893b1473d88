package com.squareup.featureflags.analytics

/** What the feature flags library reports to analytics. */
sealed class FeatureFlagAnalyticsEvent {
  /** A flag was read with a value that differs from the one logged before. */
  data class FeatureFlagRead(
    val name: String,
    val value: String,
    val type: String,
    val target: String,
    val usedDefaultFallback: Boolean,
    val defaultValueReason: String?,
    val evaluationDetailsJsonBlob: String?,
    val prerequisiteEvaluationsJsonBlob: String?,
    val resolutionSource: String?,
    val bundleFeatureLdValueAsString: String?,
  ) : FeatureFlagAnalyticsEvent()

  /** A flag's first value had to wait for the flags to bootstrap. */
  data class InitialValueComputed(
    val flagName: String,
    val flagTarget: String,
    val timedOutWaitingForAvailability: Boolean,
    val totalTimeToProduceValueMs: Long,
    val producedOnThreadName: String?,
  ) : FeatureFlagAnalyticsEvent()

  /** The flags of a new session were loaded at log in. */
  data class LoginLoadComplete(
    val durationMs: Long,
    val result: FeatureFlagsEventListener.LoginLoadResult,
  ) : FeatureFlagAnalyticsEvent()

  /** How much the flags database holds, once the flags have settled. */
  data class DatabaseStats(
    val storedFlags: Long,
    val targetValuesByTarget: Map<String, Long>,
  ) : FeatureFlagAnalyticsEvent()
}
