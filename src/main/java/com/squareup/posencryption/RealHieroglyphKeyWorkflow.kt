/*
 * Fetches an encryption key and keeps it fresh, as a state machine with two states. In FetchKey it
 * runs a fetch worker on the IO context. In KeyAcquired it runs a timer that forces a new fetch
 * when the key's time to live runs out. Each result from the fetch worker becomes one action,
 * which retries, records the key as acquired, or reports an error to the parent. State is never
 * snapshotted, so every start begins with a non-forced fetch at retry count zero.
 */
package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.thread.IO
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.coroutines.CoroutineContext

@ContributesBinding(AppScope::class, binding = binding<HieroglyphKeyWorkflow>())
@SingleIn(AppScope::class)
internal class RealHieroglyphKeyWorkflow @Inject constructor(
  private val hieroglyphKeyProvider: HieroglyphKeyProvider,
  @IO private val ioContext: CoroutineContext,
  private val featureFlagsClient: FeatureFlagsClient
) : StatefulWorkflow<
    HieroglyphKeyProperties,
    HieroglyphKeyState,
    HieroglyphKeyResult,
    Unit>(),
  HieroglyphKeyWorkflow {

  companion object {
    /** The number of retries for key server errors is not configurable by input or feature  */
    const val MAX_RETRY_COUNT = 4

    const val KEY_REFRESH_OFFSET_HOURS = 2L

    const val DEFAULT_KEY_FETCH_DELAY_MS = 1000L
  }

  override fun initialState(
    props: HieroglyphKeyProperties,
    snapshot: Snapshot?
  ): HieroglyphKeyState {
    // The first fetch leaves delayBeforeFetch at the state's default; only fetchKey sets the delay
    // from the feature flag.
    return HieroglyphKeyState.FetchKey(
      forceFetch = false,
      retryCount = 0
    )
  }

  override fun render(
    renderProps: HieroglyphKeyProperties,
    renderState: HieroglyphKeyState,
    context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult>
  ) {
    when (renderState) {
      is HieroglyphKeyState.FetchKey -> {
        // A fetch is forced if either the props or the state asks for it, so a parent can force
        // even the first fetch.
        val fetchWorker =
          HieroglyphKeyFetchWorker(
            forceFetch = renderProps.forceFetch || renderState.forceFetch,
            retryCount = renderState.retryCount,
            delayBeforeFetch = renderState.delayBeforeFetch,
            hieroglyphKeyProvider = hieroglyphKeyProvider,
            featureFlagsClient = featureFlagsClient,
            coroutineContext = ioContext
          )

        // Each state the worker emits is turned into exactly one action by the branches below.
        context.runningWorker(fetchWorker) { hieroglyphKeyState ->
          when (hieroglyphKeyState) {
            is HieroglyphKeyFetchWorkerState.KeyReady -> {
              keyReady(hieroglyphKeyState.refreshDelayMs)
            }

            HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError -> {
              // Denied and unrecoverable errors only emit output and leave the state unchanged,
              // with the same flags and retry count.
              keyError()
            }
            // An expired key and a fetch error both retry with a forced fetch and one more retry,
            // so retryCount 2 becomes 3.
            HieroglyphKeyFetchWorkerState.KeyError.KeyExpired -> {
              fetchKey(forceFetch = true, retryCount = renderState.retryCount + 1)
            }
            HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError -> {
              fetchKey(forceFetch = true, retryCount = renderState.retryCount + 1)
            }
            is HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied -> {
              keyDenied(
                hieroglyphKeyState.uxHint,
                hieroglyphKeyState.localizedTitle,
                hieroglyphKeyState.localizedDescription
              )
            }
          }
        }
      }

      is HieroglyphKeyState.KeyAcquired -> {
        // The timer fires once after the key's time to live, then restarts the retry count at zero
        // and tells the parent that the key is refreshing.
        context.runningWorker(Worker.Companion.timer(renderState.timeToLiveMs)) {
          fetchKey(
            forceFetch = true,
            retryCount = 0,
            optionalOutput = HieroglyphKeyResult.HieroglyphKeyRefreshing
          )
        }
      }
    }
  }

  override fun snapshotState(state: HieroglyphKeyState): Snapshot? {
    // Returning null means a restored workflow always starts again from initialState.
    return null
  }

  private fun fetchKey(
    forceFetch: Boolean,
    retryCount: Int,
    optionalOutput: HieroglyphKeyResult? = null
  ): WorkflowAction<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult> {
    return action("fetch-key") {
      // Only the refresh path passes an output, and it is emitted before the state changes;
      // retries emit nothing.
      optionalOutput?.let { setOutput(it) }
      // The flag value is raised to at least 1000 ms, so a flag of 250 gives 1000 and a flag of
      // 5000 gives 5000.
      val keyFetchDelayMs = featureFlagsClient.latest(HieroglyphKeyFetchDelayMsFlag)
        .value
        .toLong()
        .coerceAtLeast(DEFAULT_KEY_FETCH_DELAY_MS)
      state =
        HieroglyphKeyState.FetchKey(
          forceFetch = forceFetch,
          retryCount = retryCount,
          delayBeforeFetch = keyFetchDelayMs
        )
    }
  }

  private fun keyReady(timeToLiveMs: Long): WorkflowAction<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult> {
    return action("key-ready") {
      // The worker's refreshDelayMs becomes the length of the refresh timer in KeyAcquired.
      state =
        HieroglyphKeyState.KeyAcquired(
          timeToLiveMs = timeToLiveMs
        )
      setOutput(HieroglyphKeyResult.HieroglyphKeyReady)
    }
  }

  private fun keyDenied(
    uxHint: AugmentedStatus.UserExperienceHint,
    localizedTitle: String,
    localizedDescription: String
  ): WorkflowAction<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult> {
    return action("key-denied") {
      setOutput(HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied(uxHint, localizedTitle, localizedDescription))
    }
  }

  private fun keyError(): WorkflowAction<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult> {
    return action("key-error") {
      setOutput(HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError)
    }
  }
}
