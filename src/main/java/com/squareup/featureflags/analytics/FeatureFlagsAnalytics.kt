/*
 * Routes the library's analytics events by type. Flag reads and initial values are copied field by
 * field into event-stream records and passed to Analytics.logEvent. Login-load and database-stats
 * events go only to logcat, under the FeatureFlags tag.
 */
package com.squareup.featureflags.analytics

import com.squareup.analytics.Analytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.logcat

/** Delivers the feature flag library's events to the app's analytics. */
interface FeatureFlagsAnalytics {
  fun logEvent(event: FeatureFlagAnalyticsEvent)
}

/** Flag reads and initial values go to the event stream; the rest is logged. */
@ContributesBinding(AppScope::class)
@Inject
class RealFeatureFlagsAnalytics(private val analytics: Analytics) : FeatureFlagsAnalytics {
  override fun logEvent(event: FeatureFlagAnalyticsEvent) {
    // There is one branch per FeatureFlagAnalyticsEvent subtype, and a when over a sealed class
    // must be exhaustive, so any new subtype has to be routed here. The logcat branch prints the
    // data class's toString, which includes every field, such as durationMs and result.
    when (event) {
      is FeatureFlagAnalyticsEvent.FeatureFlagRead -> analytics.logEvent(
        FeatureFlagReadEs2Event(
          flagName = event.name,
          flagValueAsString = event.value,
          flagValueType = event.type,
          flagTargetAsString = event.target,
          isDefaultValueUsed = event.usedDefaultFallback,
          maybeDefaultValueUsedReason = event.defaultValueReason,
          featureFlagEvaluationDetails = event.evaluationDetailsJsonBlob,
          prerequisiteEvaluationDetails = event.prerequisiteEvaluationsJsonBlob,
          resolutionSource = event.resolutionSource,
          bundleFeatureLdValueAsString = event.bundleFeatureLdValueAsString,
        )
      )
      is FeatureFlagAnalyticsEvent.InitialValueComputed -> analytics.logEvent(
        InitialValueComputedEs2Event(
          flagName = event.flagName,
          flagTargetAsString = event.flagTarget,
          timedOutWaitingForAvailability = event.timedOutWaitingForAvailability,
          totalTimeToProduceValueMs = event.totalTimeToProduceValueMs,
          producedOnThreadName = event.producedOnThreadName,
        )
      )
      is FeatureFlagAnalyticsEvent.LoginLoadComplete,
      is FeatureFlagAnalyticsEvent.DatabaseStats -> logcat("FeatureFlags") { event.toString() }
    }
  }
}
