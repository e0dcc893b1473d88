package com.squareup.featureflags.analytics

import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.ObservedFlag
import com.squareup.featureflags.ObservedFlagValue
import com.squareup.featureflags.ProceduralFeatureFlagReads
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.SerialComputation
import com.squareup.util.Clock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope

/**
 * Generic processor for library events and state events (from flag reads).
 *
 * Processes flag reads by deduplicating and logging them via [FeatureFlagsAnalytics].
 *
 * Exposes a [getAllFlagReads] method for flushing pending flag reads and combining them with
 * previously processed flag reads.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<ProceduralFeatureFlagReads>())
class FeatureFlagAnalyticsEventsProcessor @Inject constructor(
  private val analytics: FeatureFlagsAnalytics,
  private val libraryAnalytics: FeatureFlagAnalyticsEventsRelay,
  @SerialComputation private val serialComputationContext: CoroutineContext,
  private val featureFlagReads: FeatureFlagReads,
  private val clock: Clock
) : FeatureFlagsEarlyBootstrapInAppScope,
    ProceduralFeatureFlagReads {

  /**
   * Last logged value per flag name, so a read is logged only when its value differs from the
   * previous one logged for that flag. It is read and written only from coroutines launched on
   * serialComputationContext and from getAllFlagReads.
   */
  private val deduplicatedAllObservedFlags = mutableMapOf<String, ObservedFlagWithTimestamp>()

  override fun onEnterScope(scope: MortarScope) {
    // Send library events immediately
    libraryAnalytics.eventsToSend
        .onEach { analytics.logEvent(it) }
        .launchIn(scope.asCoroutineScope(serialComputationContext))

    // Send batched, delayed flag reads
    featureFlagReads.delayedFlagReads
        .onEach { processFlagReadsBatch(it) }
        .launchIn(scope.asCoroutineScope(serialComputationContext))
  }

  /**
   * Processes a batch of flag reads by deduplicating & logging the read immediately.
   */
  private fun processFlagReadsBatch(
    flagInfoBatch: List<FlagInfo>
  ) {
    flagInfoBatch.forEach { flagInfo ->
      logFlagInfoIfNotAlreadyLogged(flagInfo)
    }
  }

  private fun logFlagInfoIfNotAlreadyLogged(flagInfo: FlagInfo) {
    val observedFlagValue = flagInfo.toObservedFlagValue()
    val flagName = flagInfo.name
    // A flag with no entry yields null here, which never equals a value, so its first read is
    // always logged.
    val hasBeenLoggedAlready = deduplicatedAllObservedFlags[flagName]?.observedFlagValue ==
        observedFlagValue
    if (!hasBeenLoggedAlready) {
      // Overwritten on every change, so the timestamp is that of the most recent logged change.
      deduplicatedAllObservedFlags[flagName] =
        ObservedFlagWithTimestamp(
          observedFlagValue = observedFlagValue,
          observedAtTimestamp = clock.uptimeMillis
        )
      val eventToLog = flagInfo.toFeatureFlagReadEvent()
      analytics.logEvent(eventToLog)
    }
  }

  private fun FlagInfo.toFeatureFlagReadEvent() =
    FeatureFlagAnalyticsEvent.FeatureFlagRead(
      name = name,
      value = valueAsString,
      type = flagValueType,
      target = featureFlagTarget,
      usedDefaultFallback = defaultValueReason != null,
      defaultValueReason = defaultValueReason,
      evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob,
      resolutionSource = resolutionSource,
      bundleFeatureLdValueAsString = bundleFeatureLdValueAsString,
    )

  /**
   * Hash the JSON blobs in the [FlagInfo] to make the deduplication check faster/less memory heavy
   */
  private fun FlagInfo.toObservedFlagValue(): ObservedFlagValue {
    // The blobs are compared only by hashCode, so two different blobs with equal hashes count as
    // the same value and are not logged again.
    return ObservedFlagValue(
      value = valueAsString,
      defaultValueReason = defaultValueReason,
      evaluationDetailsJsonBlobHash = evaluationDetailsJsonBlob.hashCode(),
      prerequisiteEvaluationsJsonBlobHash = prerequisiteEvaluationsJsonBlob.hashCode(),
      resolutionSource = resolutionSource,
      bundleFeatureLdValueAsString = bundleFeatureLdValueAsString
    )
  }

  /**
   * Flush any delayed, batched reads, so they can be processed immediately & aggregated together
   * w/ any previously processed reads.
   *
   * @return The flags that were read, ordered by the time they were observed. Freshly flushed
   * reads replace previously processed reads of the same flag.
   */
  override fun getAllFlagReads(): List<ObservedFlag> {
    // Flushed reads are merged into a new map below, so they are neither stored here nor logged.
    val alreadyRecordedFlags = deduplicatedAllObservedFlags
    val currentTime = clock.uptimeMillis
    // If a flag appears more than once in the flush, the last read wins.
    val map = featureFlagReads.flushPendingFlagReads().associateBy(
        { it.name },
        { ObservedFlagWithTimestamp(it.toObservedFlagValue(), currentTime) },
    )
    // On duplicate names the flushed entry replaces the stored one. The sort is stable, and
    // flushed reads share one timestamp, so they keep map order.
    return (alreadyRecordedFlags + map)
      .toList()
      .sortedBy { (_, metadata) -> metadata.observedAtTimestamp }
      .map { (flag, metadata) ->
        ObservedFlag(
          flag = flag,
          observedFlagValue = metadata.observedFlagValue
        )
      }
  }
}
