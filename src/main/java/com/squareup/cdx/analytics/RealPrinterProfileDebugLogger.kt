/*
 * Turns each printer-profile failure callback into one analytics error event. Each override puts
 * the values it was given into a string-to-string map under fixed keys from the companion object.
 * It pairs that map with a fixed English description and passes both to logError. logError encodes
 * the map as JSON and sends it as a PrinterStationEs2Event through the injected Analytics. The
 * class keeps no state between calls, so the methods can be called in any order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PrinterStationEs2Event
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Metro binds this class as the PrinterProfileDebugLogger within AppScope, so code that asks for
 * that interface receives this implementation.
 */
@ContributesBinding(scope = AppScope::class)
class RealPrinterProfileDebugLogger(
  private val analytics: Analytics,
) : PrinterProfileDebugLogger {

  override fun logFetchPrinterProfilesFailed(
    result: String,
    source: String,
  ) {
    // mapOf keeps insertion order, so the JSON keys come out in the order listed here, for example
    // {"Result":"…","Source":"…"}. The same holds in every method below.
    val params = mapOf(
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Auto-fetching printer profiles failed.", params = params)
  }

  override fun logAssignPrinterToProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Assigning a printer to profile failed.", params = params)
  }

  override fun logAssignProfilesToPrinterFailed(
    result: String,
    profileIds: Set<String>,
    printerId: String,
    source: String,
  ) {
    // joinToString uses ", " as the default separator, so the set {"p1","p2"} is logged as "p1,
    // p2" in the set's iteration order. An empty set gives an empty string rather than dropping
    // the key.
    val params = mapOf(
      PARAM_KEY_PROFILE_IDS to profileIds.joinToString(),
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Assigning profiles to a printer failed.", params = params)
  }

  override fun logCreatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_NAME to name,
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Printer creation failed.", params = params)
  }

  override fun logConvertPrinterStationFailed(
    result: String,
    stationId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_STATION_ID to stationId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Converting printer station to profile failed.", params = params)
  }

  override fun logUpdatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PRINTER_NAME to name,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Updating printer failed.", params = params)
  }

  /**
   * paperWidth is already a string here, so it is logged exactly as the caller formatted it, with
   * no unit or conversion added.
   */
  override fun logChangePrintWidthFailed(
    result: String,
    paperWidth: String,
    printerId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PRINTER_PAPER_WIDTH to paperWidth,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Change print width failed.", params = params)
  }

  override fun logCreateProfileFailed(
    result: String,
    printerId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Profile creation failed.", params = params)
  }

  override fun logUpdateProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Profile update failed.", params = params)
  }

  override fun logDeleteProfileFailed(
    result: String,
    profileId: String,
    source: String,
  ) {
    val params = mapOf(
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source,
    )
    logError(description = "Profile deletion failed.", params = params)
  }

  // Sends the params as a JSON object string alongside the description.
  private fun logError(
    description: String,
    params: Map<String, String>,
  ) {
    // The explicit Map<String, String> type argument selects the serializer, and the default Json
    // instance is used. For example, the delete method would yield
    // {"ProfileId":"p1","Result":"timeout","Source":"settings"}.
    analytics.logEvent(
      PrinterStationEs2Event.forPrinterProfileErrorLog(
        description = description,
        params = Json.encodeToString<Map<String, String>>(params),
      ),
    )
  }

  /**
   * These strings become the JSON field names in every payload that uses them. Renaming one
   * changes the logged key for all methods that share it.
   */
  companion object {
    private const val PARAM_KEY_RESULT = "Result"
    private const val PARAM_KEY_SOURCE = "Source"
    private const val PARAM_KEY_PRINTER_ID = "PrinterId"
    private const val PARAM_KEY_PROFILE_ID = "ProfileId"
    private const val PARAM_KEY_PROFILE_IDS = "ProfileIds"
    private const val PARAM_KEY_STATION_ID = "StationId"
    private const val PARAM_KEY_PRINTER_NAME = "PrinterName"
    private const val PARAM_KEY_PRINTER_PAPER_WIDTH = "PrinterPaperWidth"
  }
}
