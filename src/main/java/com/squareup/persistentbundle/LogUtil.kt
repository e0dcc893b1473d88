package com.squareup.persistentbundle

import com.squareup.crash.Breadcrumb

/**
 * Helper utility for use in [BundleStoreHelper] and [SharedPreferencesBundleStore]
 * to log a Breadcrumb that includes a message formatted with [format] and [args]
 * in addition to the total time elapsed since [startTime].
 */
internal fun logDurationAndMessage(
  elapsedRealtime: () -> Long,
  type: String,
  startTime: Long,
  format: String,
  vararg args: Any
) {
  // Both times must come from the same clock. For example, a start of 1000 and a now of 1250 gives
  // "[Took 250 ms]".
  val millisElapsed = elapsedRealtime() - startTime
  val message = "${String.format(format, *args)} [Took $millisElapsed ms]"
  Breadcrumb.drop("$type - $message")
}
