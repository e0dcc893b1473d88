/*
 * A self-ping metric that records timing fields in mixed types, as Long values and one String.
 * failureReason is nullable, so the same shape can be logged with or without a failure.
 */
package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Logged when a self-ping fails/succeeds.
 */
data class TerminalApiSelfPingMetric(
  val actionId: String?,
  val requestCreatedTimestamp: Long?,
  val serverCreatedAtTimestamp: String?,
  val serverPushedAtTimestamp: Long?,
  val pushReceivedByDeviceDelay: Long?,
  val pushReceivedByAppDelay: Long?,
  val failureReason: String?,
  val timeoutSeconds: Long?
) : Metric(Team.TERMINAL_API) {

  /**
   * This name is fixed for every instance, so the fields tell one ping from another.
   */
  override val name = "Terminal API: Self Ping"
}
