/*
 * Groups a print result with hardware info, connect attempt count, connect time in milliseconds
 * and print timing data.
 */
package com.squareup.printers

data class ConnectResult(
  val result: PrintAttempt.Result,
  val hardwareInfo: HardwarePrinter.HardwareInfo,
  val connectAttempts: Int,
  val timeSpentConnectingMs: Long,
  val printTimingData: PrintTimingData
)
