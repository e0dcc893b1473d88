package com.squareup.btscan.v2

import kotlinx.coroutines.flow.Flow

/** Decides how the Bluetooth LE scanner scans, from how many callers want a scan now. */
interface BleScanStateMachine {
  fun updateActiveScanCount(count: Int)

  val commandFlow: Flow<ScanCommand>
}
