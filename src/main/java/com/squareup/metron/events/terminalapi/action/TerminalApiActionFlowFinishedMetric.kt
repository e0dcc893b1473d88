/*
 * Describes the end of a Terminal API action flow as a team-owned metric, with nullable action
 * fields and a completion flag.
 */
package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TerminalApiActionFlowFinishedMetric(
  val actionId: String?,
  val deviceId: String?,
  val deadlineDuration: String?,
  val status: String?,
  val cancelReason: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val appId: String?,
  val locationId: String?,
  val actionType: String?,
  val completed: Boolean,
) : Metric(
  team = Team.TERMINAL_API,
) {
  /**
   * Constant event name, shared by every instance of this metric.
   */
  override val name: String = "Terminal API: Action Flow Finished"
}
