/*
 * Computes, per feature name, how long the SDK waits before its next upload. After any attempt
 * that is not a successful 202, it grows the last stored delay by a rate taken from feature flags,
 * up to a cap. A success resets the delay to 60 seconds. Each call reads and then overwrites one
 * entry in a shared concurrent map.
 */
package com.squareup.datadog.backoff

import com.datadog.android.core.configuration.UploadSchedulerStrategy
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

@Inject
@SingleIn(scope = AppScope::class)
class DatadogUploadScheduler(
  private val datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
) : UploadSchedulerStrategy {
  /**
   * Holds the last delay in milliseconds for each feature name, so that backoff grows separately
   * for each feature.
   */
  private val currentDelay = ConcurrentHashMap<String, Long>()

  override fun getMsDelayUntilNextUpload(
    featureName: String,
    uploadAttempts: Int,
    lastStatusCode: Int?,
    throwable: Throwable?,
  ): Long {
    // Value used on success; it is also stored, so the next failure grows again from 60,000 ms.
    var newDelay = 60_000L

    // anything other than a successful (202) upload backs off from the previous delay
    if (uploadAttempts <= 0 || throwable != null || lastStatusCode != 202) {
      // The first failure for a feature starts from 60,000 ms.
      val previousDelay = currentDelay.getOrPut(featureName) { 60_000L }

      newDelay = when {
        // neither an error nor a status code was reported
        throwable == null && lastStatusCode == null -> {
          // The cap is at least 20,000 ms. With that cap and a previous delay of 60,000 ms, the
          // result is 20,000 ms.
          min(
            max(
              20_000f,
              datadogFeatureFlagsProvider.noEventsBackoffMaxValue.value.toFloat(),
            ),
            previousDelay * max(
              1.05f,
              datadogFeatureFlagsProvider.noEventsBackoffRate.value.toFloat(),
            ),
          ).roundToLong()
        }

        // an error or a status code was reported
        else -> {
          // The cap is never below 7,200,000 ms, and the rate is never below 1.05. For example, a
          // previous delay of 60,000 ms with a rate of 2 gives 120,000 ms.
          min(
            max(
              7_200_000f,
              datadogFeatureFlagsProvider.uploadBackoffMaxValue.value.toFloat(),
            ),
            previousDelay * max(
              1.05f,
              datadogFeatureFlagsProvider.uploadBackoffRate.value.toFloat(),
            ),
          ).roundToLong()
        }
      }
    }

    currentDelay[featureName] = newDelay

    return newDelay
  }
}
