package com.squareup.cardreader

/** The diagnostics that a BLE reader puts in its advertisement's manufacturer data. */
data class BluetoothSideChannelInfo(
  val bondingFailureHciCode: Int?,
  val lastDisconnectReasonHciCode: Int?,
  val crsBleDiagnosticStatusCode: Int?,
  val protocolVersion: Boolean,
  val connectionSessionTraceId: String?
) {
  // The analytics read these fields under their own names.
  val lastBondingFailureCode: Int? get() = bondingFailureHciCode
  val lastDisconnectReasonCode: Int? get() = lastDisconnectReasonHciCode
  val bleDiagnosticStatusCode: Int? get() = crsBleDiagnosticStatusCode

  /** The flag bit that the scanner reads as [protocolVersion]; the analytics call it so. */
  val coreDumpPresent: Boolean get() = protocolVersion
}
