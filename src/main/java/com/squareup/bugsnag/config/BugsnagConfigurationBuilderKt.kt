@file:JvmName("BugsnagConfigurationBuilderKt")

package com.squareup.bugsnag.config

import shadow.com.bugsnag.android.Event

internal const val BUGSNAG_METADATA_API_KEY = "shadow.com.bugsnag.android.square.API_KEY"
internal const val CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS = "com.squareup.CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS"
internal const val BUGSNAG_SDK_VERSION_NAME = "com.squareup.BUGSNAG_SDK_VERSION_NAME"
internal const val BUGSNAG_SDK_VERSION_CODE = "com.squareup.BUGSNAG_SDK_VERSION_CODE"

private const val CARD_READER_ASSERT_ERROR_CLASS = "com.squareup.cardreader.CardReaderAssertException"
// Suffix of the native assert frame's method; that frame's source file and line are used for
// grouping.
private const val NATIVE_ASSERT_METHOD_SUFFIX = "NativeMethod"
// Method prefix of LCR Java frames; the first such frame's method and line are the fallback
// grouping.
private const val LCR_FRAME_METHOD_PREFIX = "com.squareup.cardreader.lcr."
// Source paths are kept from this segment on.
private const val LCR_SOURCE_PATH_MARKER = "lib/cardreader/"

/**
 * Custom grouping hash for ANRs. If the app is not yet ready, all such ANRs share a single group.
 * Otherwise, if the top frame is a `syscall`, the ANR is grouped by the second frame's file and
 * method. Returns null for anything else.
 */
fun customAnrGroupingHash(event: Event): String? {
  val error = event.errors.firstOrNull()
  // Only the first error is examined. An event with no errors gives null.
  if (error?.errorClass != "ANR") return null

  val isAppReady = event.getMetadata("APP", "app_ready")
  // toString() accepts a Boolean or a String value. A missing entry never equals "false", so it
  // falls through.
  if (isAppReady?.toString().equals("false", ignoreCase = true)) {
    return "ANR:is_ready=false"
  }

  val firstFrame = error.stacktrace.firstOrNull() ?: return null
  // A trace with fewer than two frames gives null, even when its top frame is a syscall.
  val secondFrame = error.stacktrace.getOrNull(index = 1) ?: return null
  // Top frame "syscall" and second frame file "Foo.java", method "bar" give "Foo.java:bar". A null
  // file prints as "null".
  return if (firstFrame.method == "syscall") {
    "${secondFrame.file}:${secondFrame.method}"
  } else {
    null
  }
}

/**
 * Custom grouping hash for card reader asserts. If a native assert frame is found, its normalized
 * source file and line number are used. Otherwise the first LCR Java frame's method and line
 * number are used. Returns null if neither is found.
 */
fun customCardReaderAssertGroupingHash(event: Event): String? {
  val error = event.errors.firstOrNull()
  if (error?.errorClass != CARD_READER_ASSERT_ERROR_CLASS) return null

  // A native assert frame wins over LCR Java frames, even when it sits deeper in the stack.
  val nativeFrame = error.stacktrace.firstOrNull {
    it.method?.endsWith(NATIVE_ASSERT_METHOD_SUFFIX) == true
  }
  if (nativeFrame != null) {
    val file = normalizeLcrSourcePath(nativeFrame.file)
    // For example,
    // "com.squareup.cardreader.CardReaderAssertException:lib/cardreader/LcrCardReaderTasks.cpp:120".
    // Null parts print as "null".
    return "$CARD_READER_ASSERT_ERROR_CLASS:$file:${nativeFrame.lineNumber}"
  }
  val frame = error.stacktrace.firstOrNull {
    it.method?.startsWith(LCR_FRAME_METHOD_PREFIX) == true
  }
  if (frame != null) {
    return "$CARD_READER_ASSERT_ERROR_CLASS:${frame.method}:${frame.lineNumber}"
  }
  return null
}

/**
 * Normalizes a source path by dropping everything before [LCR_SOURCE_PATH_MARKER].
 *
 * From:
 * /data/app/~~_taxd2TRqibwaooqS2n-qA==/com.squareup.cardreader.lcr.harness-Py4hD6Db6ka5pMrEMjN07g==/cardreader/arm64/lib/cardreader/LcrCardReaderTasks.cpp
 *
 * to:
 * lib/cardreader/LcrCardReaderTasks.cpp
 */
private fun normalizeLcrSourcePath(file: String?): String? {
  if (file == null) return null
  val i = file.indexOf(LCR_SOURCE_PATH_MARKER)
  // Cuts at the first occurrence of the marker. A path without the marker is returned unchanged.
  return if (i >= 0) file.substring(i) else file
}
