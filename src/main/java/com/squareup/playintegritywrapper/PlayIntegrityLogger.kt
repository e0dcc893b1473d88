package com.squareup.playintegritywrapper

import android.util.Log

/** Where [PlayIntegrityRunner] reports what it does. */
interface PlayIntegrityLogger {
  fun logMessage(message: String)

  fun logException(message: String, throwable: Throwable)
}

/** Logs to logcat under [PlayIntegrityWrapper.TAG]. */
class DefaultPlayIntegrityLogger : PlayIntegrityLogger {
  override fun logMessage(message: String) {
    Log.i(PlayIntegrityWrapper.TAG, message)
  }

  override fun logException(message: String, throwable: Throwable) {
    Log.w(PlayIntegrityWrapper.TAG, message, throwable)
  }
}
