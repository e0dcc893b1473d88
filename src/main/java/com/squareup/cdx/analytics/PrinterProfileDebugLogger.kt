package com.squareup.cdx.analytics

/**
 * Logs the printer profile operations that failed: each with the server's [result], the ids it was
 * about and the [source] (the screen or flow) that started it.
 */
interface PrinterProfileDebugLogger {
  fun logFetchPrinterProfilesFailed(result: String, source: String)

  fun logAssignPrinterToProfileFailed(result: String, printerId: String, profileId: String, source: String)

  fun logAssignProfilesToPrinterFailed(result: String, profileIds: Set<String>, printerId: String, source: String)

  fun logCreatePrinterFailed(result: String, name: String, printerId: String, source: String)

  fun logConvertPrinterStationFailed(result: String, stationId: String, source: String)

  fun logUpdatePrinterFailed(result: String, name: String, printerId: String, source: String)

  fun logChangePrintWidthFailed(result: String, paperWidth: String, printerId: String, source: String)

  fun logCreateProfileFailed(result: String, printerId: String, source: String)

  fun logUpdateProfileFailed(result: String, printerId: String, profileId: String, source: String)

  fun logDeleteProfileFailed(result: String, profileId: String, source: String)
}
