/*
 * Writes each Bluetooth scan event as one logcat line under the tag BtScan, at WARN for a failed
 * start and at logcat's default priority otherwise. Enum values print by name, e.g. "Ble scan
 * didn't start: NoPermission".
 */
package com.squareup.logging

import com.squareup.logging.BtScanAnalytics.ScanType
import com.squareup.logging.BtScanAnalytics.StartFailureReason
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/** Writes what the Bluetooth reader scanners do to the log. */
@ContributesBinding(AppScope::class)
@Inject
class RealBtScanAnalytics : BtScanAnalytics {
  override fun logScanStarted(scanType: ScanType) {
    logcat(TAG) { "$scanType scan started" }
  }

  override fun logScanStopped(scanType: ScanType) {
    logcat(TAG) { "$scanType scan stopped" }
  }

  override fun logScanStartFailed(scanType: ScanType, reason: StartFailureReason) {
    logcat(TAG, LogPriority.WARN) { "$scanType scan didn't start: $reason" }
  }

  override fun logFoundDevice(name: String?, address: String, scanType: ScanType) {
    // A null name prints as the text null.
    logcat(TAG) { "$scanType scan found $name ($address)" }
  }

  override fun logFoundUnsupportedDevice(name: String, address: String, scanType: ScanType) {
    logcat(TAG) { "$scanType scan found unsupported $name ($address)" }
  }

  /**
   * A private companion const is inlined at each call, so the tag is shared without an instance
   * field.
   */
  private companion object {
    const val TAG = "BtScan"
  }
}
