/*
 * Describes the start of a Terminal API action flow as a metric, copying push timing out of a
 * QuerySource and stamping the moment the metric is built.
 */
package com.squareup.metron.events.terminalapi.action

import android.os.SystemClock
import com.squareup.metron.events.Metric
import com.squareup.metron.events.terminalapi.QuerySource
import com.squareup.owners.Team

data class TerminalApiActionFlowStartedMetric(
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
  @Transient private val querySource: QuerySource
) : Metric(
  team = Team.TERMINAL_API
) {
  override val name: String = "Terminal API: Action Flow Started"
  val source: String = querySource.identifier
  val pushSentServerTimestamp: Long = querySource.serverTimestamp
  val pushReceivedAppMillis: Long = querySource.receivedByAppUptimeMillis
  val pushReceivedDeviceMillis: Long = querySource.receivedByDeviceUptimeMillis
  /**
   * Both clocks are read once, at construction; SystemClock.uptimeMillis stops during deep sleep,
   * unlike System.currentTimeMillis.
   */
  val flowStartedUptimeMillis: Long = SystemClock.uptimeMillis()
  val flowStartedTimestampMillis: Long = System.currentTimeMillis()
}
