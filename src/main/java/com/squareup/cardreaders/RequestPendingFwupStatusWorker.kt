package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestFwupStatus
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnFwupStatus
import com.squareup.cardreader.PowerFeatureMessage.RequestResetSchedule
import com.squareup.cardreader.PowerFeatureOutput.OnResetSchedule
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

/** What the reader said about a downloaded firmware update that waits for a restart. */
internal data class PendingFwupResponse(
  val pendingFwup: Boolean,
  val maxUptimeRemainingSeconds: Long,
  val forcedResetRemainingSeconds: Long
)

/**
 * Asks the reader whether an update is pending and, if so, when it restarts; emits one response,
 * or null when the reader doesn't answer in time.
 */
internal class RequestPendingFwupStatusWorker(
  private val cardreaderMessenger: SingleCardreaderMessenger
) : Worker<PendingFwupResponse?> {
  override fun run(): Flow<PendingFwupResponse?> = flow {
    val responses = cardreaderMessenger.responses.asFlow()
    val response = withTimeoutOrNull(RESPONSE_TIMEOUT_MS) {
      val status = responses
        .filterIsInstance<OnFwupStatus>()
        .onStart { cardreaderMessenger.send(RequestFwupStatus) }
        .first()
      if (!status.pendingFwup) {
        PendingFwupResponse(false, 0, 0)
      } else {
        val schedule = responses
          .filterIsInstance<OnResetSchedule>()
          .onStart { cardreaderMessenger.send(RequestResetSchedule) }
          .first()
        PendingFwupResponse(true, schedule.maxUptimeRemainingSeconds, schedule.forcedResetRemainingSeconds)
      }
    }
    emit(response)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is RequestPendingFwupStatusWorker

  private companion object {
    const val RESPONSE_TIMEOUT_MS = 10_000L
  }
}
