/*
 * Reports a Terminal API action canceled because its deadline passed, with its id, type, deadline
 * and start time as nullable strings.
 */
package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TerminalApiActionTimedOutMetric(
  val actionId: String?,
  val actionType: String?,
  val deadlineDuration: String?,
  val startedAt: String?
) : Metric(
  team = Team.TERMINAL_API,
) {
  override val name: String = "Terminal API: Action Canceled From Timeout"
}
