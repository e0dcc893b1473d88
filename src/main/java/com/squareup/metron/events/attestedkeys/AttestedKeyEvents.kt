package com.squareup.metron.events.attestedkeys

import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** A step of preparing or using the attested key of an alias. */
enum class AttestedKeyActionType {
  KEYSTORE_LOAD,
  ERASE_KEY,
  GENERATE_KEY,
  KEYSTORE_FETCH,
  SIGN,
}

/**
 * An attested-key step taken for [alias], with the spec of the key (null until a key has been
 * generated).
 */
data class AttestedKeyAction(
  val alias: String,
  val actionType: AttestedKeyActionType,
  val isStrongBoxBacked: Boolean?,
  val isDevicePropsAttestationIncluded: Boolean?,
) : LogEvent()

/** An attested-key step for [alias] that failed with [error]. */
class AttestedKeyError(
  val alias: String,
  val actionType: AttestedKeyActionType,
  error: Throwable,
  val isStrongBoxBacked: Boolean?,
  val isDevicePropsAttestationIncluded: Boolean?,
) : ErrorEvent(Team.CLIENT_TRUST_ENGINEERING, error)
