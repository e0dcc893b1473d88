package com.squareup.cardreaders

import androidx.datastore.preferences.core.MutablePreferences
import org.threeten.bp.LocalTime

/** Saves the firmware update time, or an empty string when there is none. */
internal class FirmwareUpdateLocalTimeEdit(
  private val store: RealCardreaderStore,
  private val time: LocalTime?,
) {
  operator fun invoke(prefs: MutablePreferences) {
    // A null time overwrites any saved time rather than removing the key.
    prefs[store.firmwareUpdateTimeKey] = time?.toString() ?: ""
  }
}
