/*
 * Reports whether a card reader has a firmware update waiting on a restart, and emits that as a
 * PendingUpdateStatus rendering. When the props allow a preferred time and the update state is
 * terminal, the workflow sends the stored local preferred time to the reader. It then queries the
 * pending-update status and holds the mapped result in Completed. While Completed, a later change
 * to the stored preferred time starts the send-and-query cycle again, and a non-terminal update
 * state in new props drops back to Idle.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.FirmwareUpdateReadiness.CheckingForUpdates
import com.squareup.cardreaders.FirmwareUpdateReadiness.FwupNotSupported
import com.squareup.cardreaders.FirmwareUpdateReadiness.NoUpdateAvailable
import com.squareup.cardreaders.FirmwareUpdateReadiness.NotReady
import com.squareup.cardreaders.FirmwareUpdateReadiness.UpdateFinished
import com.squareup.cardreaders.FirmwareUpdateReadiness.UpdatingNonBlocking
import com.squareup.cardreaders.PendingUpdateState.Completed
import com.squareup.cardreaders.PendingUpdateState.Idle
import com.squareup.cardreaders.PendingUpdateState.QueryingPendingStatus
import com.squareup.cardreaders.PendingUpdateState.SendingPreferredTime
import com.squareup.cardreaders.PendingUpdateStatus.NoPendingUpdate
import com.squareup.cardreaders.PendingUpdateStatus.Querying
import com.squareup.cardreaders.PendingUpdateStatus.Unknown
import com.squareup.cardreaders.PendingUpdateStatus.Unsupported
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.drop
import org.threeten.bp.Instant

internal class PendingUpdateWorkflow
@AssistedInject constructor(
  @Assisted private val readerMessenger: SingleCardreaderMessenger,
  private val clock: Clock,
  private val cardreaderStore: CardreaderStore
) : StatefulWorkflow<PendingUpdateProps, PendingUpdateState, Unit, PendingUpdateStatus>() {

  // The snapshot is ignored, so every start, including a restore, is rebuilt from the props.
  override fun initialState(
    props: PendingUpdateProps,
    snapshot: Snapshot?
  ): PendingUpdateState = props.resolveIdleState()

  override fun onPropsChanged(
    old: PendingUpdateProps,
    new: PendingUpdateProps,
    state: PendingUpdateState
  ): PendingUpdateState {
    // Only Idle and Completed react to new props, so a send or query already running finishes
    // regardless of what the props become.
    return if (state == PendingUpdateState.Idle) {
      // Re-resolve the idle state against the new props.
      new.resolveIdleState()
    } else if (state is PendingUpdateState.Completed && !new.fwupState.isTerminal) {
      // A non-terminal update state invalidates the completed result.
      PendingUpdateState.Idle
    } else {
      state
    }
  }

  private fun PendingUpdateProps.resolveIdleState(): PendingUpdateState {
    // Both conditions are needed. For example, with canSendPreferredTime true but
    // CheckingForUpdates, the state stays Idle until onPropsChanged sees a terminal state. The
    // preferred time is read from the store at that moment.
    return if (canSendPreferredTime && fwupState.isTerminal) {
      SendingPreferredTime(cardreaderStore.firmwareUpdateLocalTime.value)
    } else {
      Idle
    }
  }

  override fun render(
    renderProps: PendingUpdateProps,
    renderState: PendingUpdateState,
    context: RenderContext<PendingUpdateProps, PendingUpdateState, Unit>
  ): PendingUpdateStatus = when (renderState) {
    Idle -> {
      // Unknown rather than Unsupported, because a send and query can still start once the update
      // state turns terminal.
      if (!renderProps.canSendPreferredTime) {
        Unsupported
      } else {
        Unknown
      }
    }

    is SendingPreferredTime -> {
      context.runningWorker(
          SetFwupOffsetTimeWorker(
              readerMessenger = readerMessenger,
              preferredTime = renderState.preferredTime
          )
      ) {
        // The worker's output is not used; its completion alone moves the state on to querying.
        safeAction<SendingPreferredTime>(name = "preferred-time-sent") { _ ->
          state = QueryingPendingStatus
        }
      }
      Querying
    }

    QueryingPendingStatus -> {
      context.runningWorker(
          RequestPendingFwupStatusWorker(cardreaderMessenger = readerMessenger)
      ) { pendingResponse: PendingFwupResponse? ->
        safeAction<QueryingPendingStatus>(name = "pending-update-response") { _ ->
          state = Completed(mapPendingFwupResponse(pendingResponse))
        }
      }
      Querying
    }

    is Completed -> {
      // drop(1) skips the time already in the store, which was just sent, so only later changes
      // trigger a resend. The key keeps a single watcher across renders.
      if (renderProps.canSendPreferredTime) {
        // Watch for changes in the preferred time and update immediately when we see one.
        context.runningWorker(
            cardreaderStore.firmwareUpdateLocalTime.drop(1).asWorker(),
            key = "fwup-preferred-time-watch"
        ) { newTime ->
          action(name = "preferred-time-changed") {
            state = SendingPreferredTime(newTime)
          }
        }
      }
      renderState.status
    }
  }

  private fun mapPendingFwupResponse(response: PendingFwupResponse?): PendingUpdateStatus {
    val currentTime = Instant.ofEpochMilli(clock.currentTimeMillis)
    // All four checks must pass. For example, pendingFwup true with maxUptimeRemainingSeconds 0
    // yields NoPendingUpdate.
    return if (response != null &&
        response.pendingFwup &&
        response.maxUptimeRemainingSeconds > 0 &&
        response.forcedResetRemainingSeconds > 0
    ) {
      // Round times to the nearest minute, rather than using whatever arbitrary values the reader
      // returns.
      val roundedMaxUptime = response.maxUptimeRemainingSeconds.roundToNearestMinute()
      val roundedForcedReset = response.forcedResetRemainingSeconds.roundToNearestMinute()
      PendingUpdateStatus.PendingRestart(
          gracefulRestartDeadline = currentTime.plusSeconds(roundedMaxUptime),
          forcedRestartDeadline = currentTime.plusSeconds(roundedForcedReset)
      )
    } else if (response != null) {
      NoPendingUpdate
    } else {
      Unknown
    }
  }

  // Integer division makes halves round up: 89 gives (119/60)*60 = 60, 90 gives 120, and 29 gives
  // 0. A small positive input can therefore yield a deadline equal to the current time.
  private fun Long.roundToNearestMinute(): Long = ((this + 30) / 60) * 60

  override fun snapshotState(state: PendingUpdateState) = null

  @AssistedFactory
  fun interface Factory {
    fun create(readerMessenger: SingleCardreaderMessenger): PendingUpdateWorkflow
  }
}

/**
 * Only NoUpdateAvailable and UpdateFinished count as terminal. FwupNotSupported is non-terminal,
 * so in that case no preferred time is ever sent. Because the when is exhaustive, any new
 * readiness subtype must be classified here.
 */
private val FirmwareUpdateReadiness.isTerminal: Boolean
  get() = when (this) {
    is FwupNotSupported -> false

    is CheckingForUpdates -> false
    is UpdatingNonBlocking -> false
    is NotReady -> false

    is NoUpdateAvailable -> true
    is UpdateFinished -> true
  }
