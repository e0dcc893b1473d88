/*
 * Keeps a set of reader serial numbers in private shared preferences, so a dip-slot choice
 * survives restarts. Each call reads the whole set, builds a new one and writes it back
 * asynchronously with apply.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/** The serial numbers of the readers whose dip slot was disabled, kept across restarts. */
@SingleIn(AppScope::class)
@Inject
class DipSlotDisabledSettingDataStore(application: Application) {
  private val preferences =
    application.getSharedPreferences("dip_slot_disabled_readers", Context.MODE_PRIVATE)

  fun isDipSlotDisabled(serialNumber: String): Boolean = serialNumber in serialNumbers()

  fun storeSerialNumber(serialNumber: String) {
    // + builds a new set instead of changing the one preferences returned, which must not be
    // modified; storing a serial that is already present changes nothing.
    preferences.edit().putStringSet(KEY, serialNumbers() + serialNumber).apply()
  }

  fun removeSerialNumber(serialNumber: String) {
    preferences.edit().putStringSet(KEY, serialNumbers() - serialNumber).apply()
  }

  /**
   * orEmpty turns a null from preferences into an empty set.
   */
  private fun serialNumbers(): Set<String> = preferences.getStringSet(KEY, emptySet()).orEmpty()

  private companion object {
    const val KEY = "serial_numbers"
  }
}
