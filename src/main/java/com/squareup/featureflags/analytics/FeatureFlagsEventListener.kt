package com.squareup.featureflags.analytics

import com.squareup.featureflags.EnsureAvailabilityResult
import com.squareup.featureflags.FeatureFlag
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Told of the feature flags library's own events, for analytics. */
interface FeatureFlagsEventListener {
  /** A flag's first value was produced after waiting [totalTimeToProduceValue] ms for bootstrap. */
  fun onInitialFlagValueRequested(
    flag: FeatureFlag,
    initialValueAsString: String,
    totalTimeToProduceValue: Long,
    ensureAvailabilityResult: EnsureAvailabilityResult,
    threadName: String,
  )

  /** Loading the flags of a new session at log in ended after [durationMs] ms. */
  fun onLoginLoadComplete(durationMs: Long, result: LoginLoadResult)

  enum class LoginLoadResult {
    ClientError,
    ServerError,
    LoadedAndPersisted,
  }
}

/** Hands each event to the [FeatureFlagAnalyticsEventsRelay]. */
@ContributesBinding(AppScope::class)
@Inject
class RealFeatureFlagsEventListener(
  private val relay: FeatureFlagAnalyticsEventsRelay,
) : FeatureFlagsEventListener {
  override fun onInitialFlagValueRequested(
    flag: FeatureFlag,
    initialValueAsString: String,
    totalTimeToProduceValue: Long,
    ensureAvailabilityResult: EnsureAvailabilityResult,
    threadName: String,
  ) {
    relay.sendEvent(
      FeatureFlagAnalyticsEvent.InitialValueComputed(
        flagName = flag.flagKey,
        flagTarget = flag.flagTarget.toAnalyticsName(),
        timedOutWaitingForAvailability = ensureAvailabilityResult.timedOutWaiting,
        totalTimeToProduceValueMs = totalTimeToProduceValue,
        producedOnThreadName = threadName,
      )
    )
  }

  override fun onLoginLoadComplete(durationMs: Long, result: FeatureFlagsEventListener.LoginLoadResult) {
    relay.sendEvent(FeatureFlagAnalyticsEvent.LoginLoadComplete(durationMs, result))
  }
}
