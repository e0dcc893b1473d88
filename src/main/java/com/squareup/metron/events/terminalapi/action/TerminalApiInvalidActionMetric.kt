package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Logged upon receiving an action in an unexpected state or type. */
data class TerminalApiInvalidActionMetric(
  val actionId: String?,
  val actionType: String?,
  @Transient private val invalidActionReason: InvalidActionReason
) : Metric(Team.TERMINAL_API) {

  override val name = "Terminal API: Invalid Action"

  val reason: String = invalidActionReason.event

  sealed class InvalidActionReason {
    /**
     * Used when we received an action type that's currently behind a feature flag that's NOT enabled.
     */
    data class FlagNotEnabledReason(val flag: String) : InvalidActionReason() {
      override val event = "FLAG $flag NOT ENABLED"
    }
    /** Used when the action type is not supported. */
    data class UnsupportedTypeReason(val actionType: String?, val note: String? = null) : InvalidActionReason() {
      /**
       * A null type or note prints as "null", e.g. UnsupportedTypeReason("X") gives "UNSUPPORTED X
       * - NOTE: null".
       */
      override val event = "UNSUPPORTED $actionType - NOTE: $note"
    }

    abstract val event: String
  }
}
