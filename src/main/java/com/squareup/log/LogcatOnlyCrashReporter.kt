/*
 * Writes crash and warning information to logcat and keeps nothing else. The blocking crash call
 * and setUserIdentifier do nothing, while remote crashes and warnings are logged with the
 * throwable's full text. For a warning with metadata, the client's metadata is collected through
 * an anonymous CrashMetadata sink into a string before one log call. Breadcrumbs are logged as
 * they arrive but never stored.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Client
import com.squareup.crash.CrashMetadata.ErrorType
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import logcat.asLog
import logcat.logcat

/**
 * A [CrashReporter] that logs to logcat and does nothing else.
 */
internal object LogcatOnlyCrashReporter : CrashReporter, CrashBreadcrumbLogger {
  private const val TAG = "LogcatOnlyCrashReporter"

  override fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (Throwable) -> Throwable
  ) {
    // Intentionally a no-op.
  }

  override fun remoteJavaCrashFromBran(
    throwable: Throwable,
    metaData: Map<CrashMetadata.Tab, Map<String, String>>
  ) {
    logcat(TAG) { "Remote crash from Bran, \nmetadata =\n$metaData \nthrowable =\n ${throwable.asLog()}" }
  }

  override fun setUserIdentifier(token: String) {
    // No-op.
  }

  override fun warningThrowable(throwable: Throwable) {
    logcat(TAG) { "Warning Throwable\n${throwable.asLog()}" }
  }

  override fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: Client
  ) {
    // The builder is read only after logCrashMetadata returns, so only set calls made before then
    // appear in the log.
    val metadata = StringBuilder()
    // Collects the client's metadata into the builder so it can be logged.
    client.logCrashMetadata(throwable, ErrorType.WARNING, object : CrashMetadata {
      override fun set(tab: CrashMetadata.Tab, key: String, value: String) {
        // Each set call adds one "tab/key = value" line.
        metadata.append("\n  ").append(tab).append('/').append(key).append(" = ").append(value)
      }
    })
    logcat(TAG) {
      "Warning Throwable with metadata:\n$metadata, \nthrowable =\n ${throwable.asLog()}"
    }
  }

  /**
   * Breadcrumbs are never stored, so this is always empty.
   */
  override fun getBreadcrumbs(): List<String> {
    return emptyList()
  }

  override fun logBreadcrumb(message: String, metadata: Map<String, String>) {
    // Breadcrumbs use the "Breadcrumb" tag rather than TAG, with the message first and then one
    // indented line per metadata entry.
    logcat("Breadcrumb") { message }
    for ((key, value) in metadata) {
      logcat("Breadcrumb") { "    $key: $value" }
    }
  }
}
