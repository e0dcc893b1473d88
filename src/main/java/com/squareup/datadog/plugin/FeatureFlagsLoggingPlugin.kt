package com.squareup.datadog.plugin

import com.squareup.datadog.ActiveViewFlagState
import com.squareup.datadog.reporting.logSetup
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Consumes a flow of FF reads and submits them to Datadog in a batch.
 * TODO do we want to start doing this in real time when a page is tracked?
 */
@SingleIn(AppScope::class)
class FeatureFlagsLoggingPlugin @Inject constructor(
  private val flagReads: FeatureFlagReads,
  private val datadogFunctions: DatadogFunctions,
  private val activeViewFlagState: ActiveViewFlagState,
) : DatadogPlugin {

  /**
   * collect suspends for as long as the flow emits, so setup does not return while reads keep
   * arriving.
   */
  override suspend fun setup() {
    logSetup()
    flagReads.delayedFlagReads.collect { flagInfoBatch ->
      processFlagReadsBatch(flagInfoBatch)
    }
  }

  /**
   * Batches are handled one at a time from within the collecting coroutine, so collect
   * suspends until the previous batch has been recorded and batches don't get interleaved.
   */
  private suspend fun processFlagReadsBatch(flagInfoBatch: List<FlagInfo>) {
    // Flags rejected by shouldRecordFlag are dropped, and if none remain no event is sent. toMap
    // keeps the last value when a name repeats in a batch.
    flagInfoBatch
      .mapNotNull { flagInfo ->
        val keyValue = flagInfo.name to flagInfo.valueAsString
        if (activeViewFlagState.shouldRecordFlag(keyValue.first, keyValue.second)) {
          keyValue
        } else {
          null
        }
      }
      .takeIf { it.isNotEmpty() }
      ?.toMap()
      ?.let { flagMap ->
        datadogFunctions.rumMonitor.addFeatureFlagEvaluations(flagMap)
      }
  }
}
