package com.squareup.cardreaders

import org.threeten.bp.LocalTime

/** The props of [PendingUpdateWorkflow]. */
internal data class PendingUpdateProps(
  val fwupState: FirmwareUpdateReadiness,
  /** Whether the reader takes a preferred time for installing a pending update. */
  val canSendPreferredTime: Boolean
)

/** Where [PendingUpdateWorkflow] is in telling the reader the preferred time and asking what is pending. */
internal sealed class PendingUpdateState {
  data object Idle : PendingUpdateState()

  data class SendingPreferredTime(val preferredTime: LocalTime?) : PendingUpdateState()

  data object QueryingPendingStatus : PendingUpdateState()

  data class Completed(val status: PendingUpdateStatus) : PendingUpdateState()
}
