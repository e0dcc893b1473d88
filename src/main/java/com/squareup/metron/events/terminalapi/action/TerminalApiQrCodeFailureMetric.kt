/*
 * A metric owned by the Terminal API team that records a failed QR code action. Every field is
 * nullable text except failureReason, which must always be supplied.
 */
package com.squareup.metron.events.terminalapi.action

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Logged when a QR code action fails.
 */
data class TerminalApiQrCodeFailureMetric(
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
  val title: String?,
  val body: String?,
  val failureReason: String
) : Metric(Team.TERMINAL_API) {
  /**
   * This name is fixed for every instance, so the failure details live only in the fields.
   */
  override val name = "Terminal API: QR Code Failure"
}
