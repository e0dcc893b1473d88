package com.squareup.logging

/** Reports what the Bluetooth reader scanners do. */
interface BtScanAnalytics {
  fun logScanStarted(scanType: ScanType)

  fun logScanStopped(scanType: ScanType)

  fun logScanStartFailed(scanType: ScanType, reason: StartFailureReason)

  fun logFoundDevice(name: String?, address: String, scanType: ScanType)

  fun logFoundUnsupportedDevice(name: String, address: String, scanType: ScanType)

  /** Which Bluetooth scan. */
  enum class ScanType {
    Classic,
    Ble,
  }

  /** Why a scan did not start. */
  enum class StartFailureReason {
    AlreadyRunning,
    BtNotSupported,
    BtDisabled,
    NoPermission,
  }
}
