/*
 * Stores each reader's session bytes as a Base64 string under the reader id, and turns that string
 * back into bytes on read.
 */
package com.squareup.cardreaders

import android.content.SharedPreferences
import android.util.Base64

/** Keeps the cached sessions in (encrypted) [preferences], one Base64 entry per reader id. */
class RealSecureSessionKeystore(
  private val preferences: SharedPreferences
) : SecureSessionKeystore {
  override fun writeSecureSessionCache(
    readerId: String,
    sessionData: ByteArray
  ) {
    // NO_WRAP keeps the encoding on one line. apply updates memory at once and writes to disk
    // later.
    preferences.edit()
      .putString(readerId, Base64.encodeToString(sessionData, Base64.NO_WRAP))
      .apply()
  }

  override fun readSecureSessionCache(readerId: String): ByteArray? {
    // A missing entry gives null. A stored string that isn't valid Base64 makes decode throw
    // IllegalArgumentException, which also gives null.
    val encoded = preferences.getString(readerId, null) ?: return null
    return try {
      Base64.decode(encoded, Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
      null
    }
  }

  override fun clearSecureSessionCache(readerId: String) {
    preferences.edit().remove(readerId).apply()
  }

  override fun clearAllSessions() {
    // Removes every key in these preferences, not only the ones this class wrote.
    preferences.edit().clear().apply()
  }
}
