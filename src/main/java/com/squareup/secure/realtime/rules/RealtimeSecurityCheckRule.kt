package com.squareup.secure.realtime.rules

import kotlinx.coroutines.flow.Flow

/**
 * One condition that must hold while sensitive data (a PIN) is entered on this device, watched
 * for as long as it is collected.
 */
interface RealtimeSecurityCheckRule {
  val ruleName: String

  /** The message shown to the user when the rule fails. */
  val errorMessageResId: Int

  fun evaluate(): Flow<RealtimeSecurityCheckResult>
}
