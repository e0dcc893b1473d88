package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/** What [ReaderReadinessWorkflow] is rendered with. */
data class ReaderReadinessInput(
  val cardreaderType: CardreaderType,
  val tamperState: TamperState
)

/**
 * A smart reader's readiness to take payments, with the firmware update and secure session states
 * that it was worked out from.
 */
data class ReaderReadinessRendering(
  val readiness: Readiness,
  val fwupState: FirmwareUpdateReadiness,
  val secureSessionState: SecureSessionReadiness
)
