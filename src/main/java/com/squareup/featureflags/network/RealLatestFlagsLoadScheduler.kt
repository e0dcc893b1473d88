/*
 * Produces a flow of feature flag variations for one set of target values: it loads right away,
 * loads again on each refresh request that outlasts a cooldown, and repeats after a configurable
 * interval. Failed loads are retried with exponential backoff up to a ceiling, and a successful
 * load starts a wait of the refresh interval before the next one. Every step writes a per-target
 * status into one shared state map, and lastRefreshStatusForTarget reads that map.
 */
package com.squareup.featureflags.network

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagsAdditionalRefreshCooldownSeconds
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsMaxRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsRefreshIntervalSeconds
import com.squareup.featureflags.LatestRefreshStatus
import com.squareup.featureflags.database.FeatureFlagsTime
import com.squareup.time.CurrentTime
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.TimeUnit
import kotlin.math.log2
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealLatestFlagsLoadScheduler
@Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  @FeatureFlagsTime private val currentTime: CurrentTime,
  lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>,
  private val additionalRefreshTriggers: AdditionalFeatureFlagsRefreshes
) : LatestFlagsLoadScheduler {

  // Resolved on first use.
  private val featureFlagsClient by lazyFeatureFlagsClient

  // Latest refresh status, keyed by target.
  private val latestRefreshStatus: MutableStateFlow<Map<FeatureFlagVariationTarget, LatestRefreshStatus>> =
      MutableStateFlow(emptyMap())

  override fun schedulePeriodicFlagLoad(
    featureFlagTargetValues: FeatureFlagTargetValues
  ): Flow<List<FeatureFlagVariation>> {
    // Backoff settings are read in seconds and turned into milliseconds once per call, so later
    // changes to them only affect schedules created afterwards.
    val retryInitialBackoffMillis = featureFlagsClient
      .latest(FeatureFlagsInitialRetryBackoffSeconds)
      .value.toLong()
      .let(TimeUnit.SECONDS::toMillis)
    val retryMaxBackoffMillis = featureFlagsClient
      .latest(FeatureFlagsMaxRetryBackoffSeconds)
      .value.toLong()
      .let(TimeUnit.SECONDS::toMillis)
    // With 1 s and 60 s the result is 6, so attempts 1 to 6 double from 1 s, and later attempts
    // wait the 60 s ceiling.
    val maxNumRetries = calculateMaxNumberOfRetries(
        retryInitialBackoffMillis,
        retryMaxBackoffMillis
    )
    val retryConfig = RetryConfig(
        initialBackoffMillis = retryInitialBackoffMillis,
        maxBackoffMillis = retryMaxBackoffMillis,
        maxNumRetries = maxNumRetries
    )

    // The cooldown is also read only once here, while the refresh interval is read again for each
    // cycle.
    val additionalRefreshCooldown =
        featureFlagsClient.latest(FeatureFlagsAdditionalRefreshCooldownSeconds)

    val additionalRefreshesWithCooldown =
        additionalRefreshTriggers
            .refreshRequests
            .receiveAsFlow()
            .ignoreFrequentRequests(additionalRefreshCooldown.value.toDuration(DurationUnit.SECONDS))

    // Emits once when collection starts, so the first load runs without waiting for a refresh
    // request.
    val triggerRefreshImmediately = flowOf(Unit)

    // transformLatest cancels any running refresh chain when a new trigger arrives, which also
    // resets the retry count and restarts the periodic timer.
    return merge(triggerRefreshImmediately, additionalRefreshesWithCooldown)
        .transformLatest {
          emitAll(
              refreshAndContinueRefreshingPeriodically(
                  retryConfig = retryConfig,
                  targetValues = featureFlagTargetValues,
              )
          )
        }
  }

  /**
   * Returns a flow that emits elements from the source flow [this], but only if the elements don't
   * occur before [cooldown] has elapsed since the last emitted element.
   */
  private fun <T> Flow<T>.ignoreFrequentRequests(cooldown: Duration): Flow<T> {
    return flow {
      // Only requests that get through update this, so dropped requests do not extend the
      // cooldown.
      var lastEmissionTime: Instant? = null

      val periodMillis = cooldown.inWholeMilliseconds

      this@ignoreFrequentRequests.collect { value ->
        val now = currentTime.instant()
        // With no earlier emission the baseline is epoch zero, so the first request passes for any
        // realistic clock.
        val lastTimeEmittedMillis = lastEmissionTime?.toEpochMilli() ?: 0L

        // With a 30 s cooldown and an emission at 100 s, a request at 110 s is dropped and one at
        // 131 s is emitted.
        if ((now.toEpochMilli() - lastTimeEmittedMillis) >= periodMillis) {
          emit(value)
          lastEmissionTime = now
        }
      }
    }
  }

  /**
   * Loads the flags for [targetValues], retrying failed loads with backoff, and repeats the load
   * after the configured refresh interval.
   */
  internal fun refreshAndContinueRefreshingPeriodically(
    targetValues: FeatureFlagTargetValues,
    retryConfig: RetryConfig
  ): Flow<List<FeatureFlagVariation>> {
    return flow {
          // The loader receives the original target values, while the map form is only used as
          // keys for the status updates.
          val targetsAsMap = targetValues.toMap()
          updateRefreshStatusToNotRefreshing(targetsAsMap)

          when (val result = latestFeatureFlagsLoader.loadFlags(targetValues)) {
            // Throwing the Retry marker ends this collection, so retryWhen can tell a load error
            // apart from other failures.
            LatestFlagsLoadResult.Error -> throw Retry
            is LatestFlagsLoadResult.Success -> emit(result.flags)
          }
        }
        .retryWhen { cause, attempt ->
          if (cause is Retry) {
            // retryWhen counts from 0, so the first retry is attempt 1 and waits
            // initialBackoffMillis.
            val nextAttempt = attempt + 1
            // Past the computed retry count the delay stays at the ceiling, and the attempt value
            // is not used.
            val delayMillis = if (nextAttempt > retryConfig.maxNumRetries) {
              retryConfig.maxBackoffMillis
            } else {
              delayMillisForRetryAttempt(
                  currentRetryAttempt = nextAttempt.toIntCappedAtMaxInt(),
                  initialBackoff = retryConfig.initialBackoffMillis,
                  maxBackoff = retryConfig.maxBackoffMillis
              )
            }
            // The stored attemptCount is the zero-based attempt, and the maximum delay is reported
            // in whole seconds.
            updateRefreshStatusWithFailedStatus(
                targetValues = targetValues.toMap(),
                delayMillis = delayMillis,
                attemptCount = attempt,
                maximumDelaySeconds = retryConfig.maxBackoffMillis.let(TimeUnit.MILLISECONDS::toSeconds)
            )
            delay(delayMillis)
            // Returning true re-collects the upstream flow, which resets statuses and calls the
            // loader again, with no upper limit on retries.
            true
          } else {
            // Exceptions other than Retry are passed on to the collector.
            false
          }
        }
        .continuouslyRepeatAfterDelay(
            nextDelayMillis = {
              featureFlagsClient
                  .latest(FeatureFlagsRefreshIntervalSeconds)
                  .value.toLong()
                  .let(TimeUnit.SECONDS::toMillis)
            },
            sideEffectBeforeDelay = { delayMillis ->
              updateRefreshStatusWithSuccessStatus(targetValues.toMap(), delayMillis)
            }
        )
  }

  // Merges into the existing map, giving every target not among targetValues a NotRefreshing
  // status that keeps its last success time; entries for targetValues keep their current status.
  internal fun updateRefreshStatusToNotRefreshing(targetValues: Map<FeatureFlagVariationTarget, String>) {
    val currentRefreshStatuses = latestRefreshStatus.value

    latestRefreshStatus.value =
        currentRefreshStatuses +
            currentRefreshStatuses
                .filterKeys { it !in targetValues }
                .mapValues {
                  LatestRefreshStatus.NotRefreshing(
                      lastSuccessAt = currentRefreshStatuses[it.key]?.lastSuccessAt
                  )
                }
  }

  // A target with no entry reads as NotRefreshing with no last success, so callers never receive
  // null.
  override fun lastRefreshStatusForTarget(target: FeatureFlagVariationTarget): StateFlow<LatestRefreshStatus> {
    return latestRefreshStatus
        .mapStateFlow {
          it[target] ?: LatestRefreshStatus.NotRefreshing(lastSuccessAt = null)
        }
  }

  // Overwrites the statuses of the given targets only, recording now and now plus the coming
  // delay.
  private fun updateRefreshStatusWithSuccessStatus(
    targetValues: Map<FeatureFlagVariationTarget, String>,
    nextRefreshInMillis: Long
  ) {
    // This local value shadows the injected clock for the rest of the method.
    val currentTime = currentTime.localDateTime()
    val nextRefreshTime = currentTime.plus(nextRefreshInMillis, ChronoUnit.MILLIS)

    latestRefreshStatus.value =
        latestRefreshStatus.value +
            targetValues
                .keys
                .associateWith {
                  LatestRefreshStatus.Success(
                      lastSuccessAt = currentTime,
                      nextRefreshAt = nextRefreshTime
                  )
                }
  }

  // Overwrites the statuses of the given targets with Failed and leaves other targets as they are.
  internal fun updateRefreshStatusWithFailedStatus(
    targetValues: Map<FeatureFlagVariationTarget, String>,
    delayMillis: Long,
    attemptCount: Long,
    maximumDelaySeconds: Long
  ) {
    val currentTime = currentTime.localDateTime()
    val currentRefreshStatuses = latestRefreshStatus.value

    latestRefreshStatus.value =
        currentRefreshStatuses +
            targetValues
                .keys
                .associateWith {
                  val currentStatus = currentRefreshStatuses[it]
                  // The last success time is carried over from whatever status the target had
                  // before.
                  val lastSuccessAt = when (currentStatus) {
                    is LatestRefreshStatus.Success -> currentStatus.lastSuccessAt
                    is LatestRefreshStatus.Failed -> currentStatus.lastSuccessAt
                    is LatestRefreshStatus.NotRefreshing -> currentStatus.lastSuccessAt
                    null -> null
                  }
                  // While the entry is still Failed, the time of the first failure in the streak
                  // is kept; otherwise the streak starts now.
                  val firstFailureAt =
                      (currentStatus as? LatestRefreshStatus.Failed)?.firstFailureAt ?: currentTime

                  LatestRefreshStatus.Failed(
                      lastSuccessAt = lastSuccessAt,
                      firstFailureAt = firstFailureAt,
                      nextRefreshAt = currentTime.plus(delayMillis, ChronoUnit.MILLIS),
                      attemptCount = attemptCount,
                      maximumDelaySeconds = maximumDelaySeconds
                  )
                }
  }

  // Marker exception used only to signal a retryable load error inside this class.
  internal data object Retry : Exception()

  /**
   * Collects the source flow repeatedly. After each collection, [sideEffectBeforeDelay] is called
   * with the delay obtained from [nextDelayMillis], and the next collection starts after that delay.
   */
  private fun <T> Flow<T>.continuouslyRepeatAfterDelay(
    nextDelayMillis: () -> Long,
    sideEffectBeforeDelay: (Long) -> Unit
  ): Flow<T> {
    /**
     * The loop ends only when the collector is cancelled or the source throws.
     */
    return flow {
      while (true) {
        // The delay is read before collecting, so a change to the interval during a load applies
        // to the wait after that load.
        val nextDelay = nextDelayMillis()
        // The source ends only after a successful emission, because failed loads are retried
        // upstream.
        collect {
          emit(it)
        }
        // The status is set to Success with its next refresh time before the wait begins.
        sideEffectBeforeDelay(nextDelay)
        delay(nextDelay)
      }
    }
  }

  // Backoff limits read once per schedule, together with the attempt count after which the delay
  // stays at the ceiling.
  internal data class RetryConfig(
    val initialBackoffMillis: Long,
    val maxBackoffMillis: Long,
    val maxNumRetries: Int
  )

  // Values above Int.MAX_VALUE are capped instead of overflowing.
  internal fun Long.toIntCappedAtMaxInt() = if (this > Int.MAX_VALUE) Int.MAX_VALUE else this.toInt()

  // Counts the doublings of initialBackoff that stay within maxBackoff: floor(log2(max / initial))
  // + 1, so 1000 ms and 60000 ms give 5 + 1 = 6.
  private fun calculateMaxNumberOfRetries(
    initialBackoff: Long,
    maxBackoff: Long
  ) =
      log2(maxBackoff.toDouble() / initialBackoff).toInt() + 1

  internal fun delayMillisForRetryAttempt(
    currentRetryAttempt: Int,
    initialBackoff: Long,
    maxBackoff: Long
  ): Long {
    // scalb multiplies by 2 to the power of (attempt - 1), so 1000 ms gives 1000, 2000, 4000 and
    // so on for attempts 1, 2, 3.
    val backOff = StrictMath.scalb(initialBackoff.toDouble(), currentRetryAttempt - 1)
        .toLong()
    // Capped at maxBackoff, so attempt 7 from 1000 ms gives 60000 rather than 64000 when the
    // ceiling is 60000.
    return min(backOff, maxBackoff)
  }
}
