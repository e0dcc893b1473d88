package com.squareup.btscan

/**
 * The diagnostics that the reader library parses out of a Square reader's Bluetooth
 * advertisement (its manufacturer data).
 */
class BleManufacturingData(
  val bondingFailureHciCode: Int?,
  val lastDisconnectReasonHciCode: Int?,
  val crsBleDiagnosticStatusCode: Int?,
  val connectionSessionTraceId: String?
)
