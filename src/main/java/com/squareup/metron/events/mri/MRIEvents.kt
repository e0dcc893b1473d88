package com.squareup.metron.events.mri

import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** A step of validating the device's runtime integrity (MRI) context. */
enum class MRIActionType {
  VALIDATE_CONTEXT,
  PLAY_INTEGRITY_TOKEN_GENERATED,
  PLAY_INTEGRITY_TOKEN_FAILED,
  SIGNING_ERROR,
  SIGNING_TIMEOUT,
}

/** An MRI step that was taken. */
data class MRIAction(val actionType: MRIActionType) : LogEvent()

/** An MRI step that failed with [error], or without a cause where none was thrown. */
class MRIError(
  val actionType: MRIActionType,
  error: Throwable?,
) : ErrorEvent(Team.PAYMENTS_SECURITY_SERVICES, error)

/** Collecting the security signal [signalName] failed with [error]. */
class MRISignalError(
  val signalName: String,
  error: Throwable,
) : ErrorEvent(Team.PAYMENTS_SECURITY_SERVICES, error)
