/*
 * Answers feature-flag requests from one card reader and periodically asks that reader to refresh
 * its flags. `run` starts two concurrent loops in one coroutine scope. The first takes
 * feature-flag request outputs from the reader messenger and fetches flags from the service. On
 * success it sends the response to the reader and caches it under the reader's serial number; on
 * failure it replays the last cached pair for that serial. The second loop sends a refresh-start
 * message every hour while the hourly-refresh flag is enabled.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderFeatureFlagsService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.featureflags.ReaderFeatureFlagV2HourlyRefresh
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Built through `Factory`, which supplies the per-reader messenger; every other dependency is
 * injected.
 */
internal class RealReaderFeatureFlagV2SideEffect @AssistedInject constructor(
  @Assisted private val readerMessenger: SingleCardreaderMessenger,
  private val readerFeatureFlagsService: ReaderFeatureFlagsService,
  @IO private val ioContext: CoroutineContext,
  private val cardreaderStore: CardreaderStore,
  private val cardreaders: Cardreaders,
  private val featureFlagsClient: FeatureFlagsClient,
) : ReaderFeatureFlagV2SideEffect {

  override suspend fun run() {
    coroutineScope {
      // `coroutineScope` waits for both children, and `periodicRefresh` never returns, so `run`
      // ends only on cancellation or when a child throws, which also cancels the other child.
      launch { listenForFeatureFlagRequests() }
      launch { periodicRefresh() }
    }
  }

  private suspend fun listenForFeatureFlagRequests() {
    readerMessenger.responses
      .asFlow()
      .filterIsInstance<SystemFeatureOutput.FeatureFlagRequestReceived>()
      .flowOn(ioContext)
      .collectLatest {
        val readerModel =
          cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
            // The reader whose identifier matches this messenger's connection supplies the serial
            // number.
            it.identifier == readerMessenger.connectionId().cardreaderIdentifier
          }
        // With no matching reader, this empty value is used both as the cache key and as the
        // lookup key on failure.
        val serialNumber = readerModel?.serialNumber.orEmpty()

        val requestData = it.requestData
        val result = readerFeatureFlagsService.requestFeatureFlags(requestData).awaitSuccessOrFailure()

        when (result) {
          is SuccessOrFailure.HandleSuccess -> {
            val response = result.response
            readerMessenger.send(SystemFeatureMessage.SendFeatureFlagResponse(response))

            cardreaderStore.cacheReaderFeatureFlagData(
              readerSerialNumber = serialNumber,
              request = requestData,
              response = response
            )
          }

          is SuccessOrFailure.ShowFailure -> {
            // Fall back to the last cached response for this reader, if any.
            cardreaderStore.getCachedReaderFeatureFlagData(serialNumber).firstOrNull()?.let { cachedFFData ->
              readerMessenger.send(
                SystemFeatureMessage.SendCachedFeatureFlagResponse(
                  requestData = cachedFFData.request,
                  responseData = cachedFFData.response
                )
              )
            }
          }
        }
      }
  }

  private suspend fun periodicRefresh() {
    // The first refresh happens one interval after start, not immediately.
    delay(REFRESH_INTERVAL)
    while (true) {
      // The flag is read on every tick, so toggling it takes effect at the next hour without a
      // restart.
      if (featureFlagsClient.isEnabled(ReaderFeatureFlagV2HourlyRefresh)) {
        readerMessenger.send(SystemFeatureMessage.StartFeatureFlagRefresh)
      }
      delay(REFRESH_INTERVAL)
    }
  }

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  interface Factory : ReaderFeatureFlagV2SideEffectFactory {
    override fun create(readerMessenger: SingleCardreaderMessenger): RealReaderFeatureFlagV2SideEffect
  }

  companion object {
    /**
     * Serves as both the initial wait and the gap between refresh ticks.
     */
    internal val REFRESH_INTERVAL = 1.hours
  }
}
