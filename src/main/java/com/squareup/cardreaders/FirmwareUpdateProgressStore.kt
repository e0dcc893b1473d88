/*
 * Holds firmware update progress per serial number in one app-scoped instance, backed by a
 * concurrent map so multiple threads can read and write it.
 */
package com.squareup.cardreaders

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ConcurrentHashMap

@Inject
@SingleIn(AppScope::class)
class FirmwareUpdateProgressStore {
  private val fwupTrackerStore = ConcurrentHashMap<String, FirmwareUpdateProgress>()

  fun getProgress(serialNumber: String): FirmwareUpdateProgress? = fwupTrackerStore[serialNumber]

  fun saveProgress(
    serialNumber: String,
    fwupProgress: FirmwareUpdateProgress
  ) {
    // Overwrites any earlier entry for the same serial.
    fwupTrackerStore[serialNumber] = fwupProgress
  }

  fun clearProgress(serialNumber: String) {
    fwupTrackerStore.remove(serialNumber)
  }
}
