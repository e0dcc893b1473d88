package com.squareup.cardreader

/** The diagnostics that a BLE reader puts in its advertisement's manufacturer data. */
data class BluetoothSideChannelInfo(
  val lastBondingFailureCode: Int?,
  val lastDisconnectReasonCode: Int?,
  val bleDiagnosticStatusCode: Int?,
  /** The flag bit of the advertisement that tells that the reader holds a core dump. */
  val coreDumpPresent: Boolean,
  val connectionSessionTraceId: String?
)
