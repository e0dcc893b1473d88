package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.Worker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runInterruptible
import logcat.logcat
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Worker responsible to fetch key then determine key refresh period.
 *
 * Keys are fetched when they are missing or invalid, or when forceFetch is true.
 *
 * After 4 retries the worker emits an unrecoverable error.
 */
internal class HieroglyphKeyFetchWorker(
  val forceFetch: Boolean,
  val retryCount: Int,
  val delayBeforeFetch: Long,
  val hieroglyphKeyProvider: HieroglyphKeyProvider,
  val featureFlagsClient: FeatureFlagsClient,
  private val coroutineContext: CoroutineContext
) : Worker<HieroglyphKeyFetchWorkerState> {

  /**
   * Workflow keeps an already running worker when this returns true, so only these three values
   * decide whether a fetch restarts; provider, flag client and context changes are ignored.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is HieroglyphKeyFetchWorker &&
        forceFetch == otherWorker.forceFetch &&
        retryCount == otherWorker.retryCount &&
        delayBeforeFetch == otherWorker.delayBeforeFetch
  }

  override fun run(): Flow<HieroglyphKeyFetchWorkerState> {
    return flow {
      // The delay runs before the retry check, so even the unrecoverable error waits for it.
      delay(delayBeforeFetch)

      // Give up after too many retries
      if (retryCount >= 4) {
        emit(HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError)
        return@flow
      }
      try {
        // The flag decides whether PIN keys are required in addition to the PAN keys.
        val onpremUser =
          featureFlagsClient.latest(HieroglyphKeyScopeRuleFlag)
            .value
        // forceFetch reprovisions even when every required key is still valid.
        if (!validKeys(onpremUser) || forceFetch) {
          // Provisioning blocks; runInterruptible lets cancelling the worker interrupt that call.
          runInterruptible {
            hieroglyphKeyProvider.provisionIpekKey(
              getKeyTypeList(onpremUser),
              forceFetch
            )
          }
        }
        // Time is read after provisioning, so time spent fetching is not counted toward the
        // refresh delay.
        val currentTime = System.currentTimeMillis()
        // Keys are refreshed two hours before they expire
        val keyRefreshDelayTime = TimeUnit.HOURS.toMillis(RealHieroglyphKeyWorkflow.KEY_REFRESH_OFFSET_HOURS)
        // Example: earliest expiration 10 hours from now gives a refresh delay of 8 hours. A key
        // with no expiration counts as 0L, so the result is negative, is clamped to 0 and is
        // reported as expired.
        val unclampedRefreshDelayMsec =
          earliestExpiration(onpremUser) - keyRefreshDelayTime - currentTime
        val refreshDelayMsec: Long = if (unclampedRefreshDelayMsec > 0) unclampedRefreshDelayMsec else 0L
        // The key is treated as expired once it is within the refresh offset
        val isKeyExpired: Boolean = refreshDelayMsec <= 0

        // Now we either have both fresh keys or we know that we can't get them
        if (isKeyExpired) {
          emit(HieroglyphKeyFetchWorkerState.KeyError.KeyExpired)
        } else {
          logcat { "Key is ready and will expire in ${refreshDelayMsec / 1000} seconds" }
          emit(HieroglyphKeyFetchWorkerState.KeyReady(refreshDelayMs = refreshDelayMsec))
        }
      } catch (e: Exception) {
        // A denial lacking either a title or a description falls back to the generic fetch error.
        if (e is RealHieroglyphKeyProvider.BackendDenyException) {
          // Backend denials with a title and description are shown to the user
          if (!e.localizedTitle.isNullOrEmpty() && !e.localizedDescription.isNullOrEmpty()) {
            emit(
              HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied(
                e.uxHint,
                e.localizedTitle,
                e.localizedDescription
              )
            )
          } else {
            emit(HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError)
          }
        } else {
          logcat { "Error fetching ECR key $e" }
          emit(HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError)
        }
      }
    }
      .flowOn(coroutineContext)
  }

  /**
   * Returns the earliest expiration among the required keys. A key without an expiration
   * counts as 0L.
   */
  private fun earliestExpiration(onpremUser: Boolean): Long {
    // A missing expiration becomes 0L, so it always wins the minimum.
    val panEarliestExpiration =
      minOf(
        hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY)
          ?: 0L,
        hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
          ?: 0L
      )
    if (onpremUser) {
      val pinEarliestExpiration =
        minOf(
          hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY)
            ?: 0L,
          hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
            ?: 0L
        )
      return minOf(pinEarliestExpiration, panEarliestExpiration)
    }
    return panEarliestExpiration
  }

  private fun validKeys(onpremUser: Boolean): Boolean {
    return if (onpremUser) {
      hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY) &&
        hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY) &&
        hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
        hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
    } else {
      hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
        hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
    }
  }

  private fun getKeyTypeList(onpremUser: Boolean): List<HieroglyphKeyProvider.KEY_TYPE> {
    return if (onpremUser) {
      RealHieroglyphKeyProvider.DEFAULT_KEYTYPE_LIST
    } else {
      RealHieroglyphKeyProvider.KEYTYPE_LIST_WITHOUT_PIN
    }
  }
}
