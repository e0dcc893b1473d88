/*
 * Records the result of saving one printer's settings as a load metric owned by the printers team.
 * The constructor values drive data class equality and also fill the additional_parameters map.
 */
package com.squareup.metron.events.printing.printersettings

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.PrinterConnectionType
import com.squareup.metron.events.printing.PrinterSettingsAction
import com.squareup.metron.events.printing.PrinterStatusResult
import com.squareup.owners.Team

data class SaveSinglePrinterSettingsOutcome(
  val action: PrinterSettingsAction,
  val statusOutcome: PrinterStatusResult,
  val printerId: String,
  val connectionType: PrinterConnectionType,
  val manufacturerName: String,
  val modelName: String,
) : Metric(team = Team.PRINTERS) {
  override val cdpCompat: CdpCompat = CdpCompat.LOAD_FEATURE

  val feature_name: String = "Printer Settings"
  /**
   * Same value in every printer settings event here, whether it is shown as a screen or a modal.
   */
  val feature_id: String = "155929b4-64a3-4aff-8772-2f53687e6cab"
  val feature_format: String = "screen"

  val event_description: String = "Seller clicks save and the printer setting is saved"

  /**
   * Built once at construction and never rebuilt. Enum values go in as the enum objects themselves
   * rather than their names.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "action" to action,
    "status_outcome" to statusOutcome,
    "printer_id" to printerId,
    "connection_type" to connectionType,
    "manufacturer_name" to manufacturerName,
    "model_name" to modelName,
  )
}
