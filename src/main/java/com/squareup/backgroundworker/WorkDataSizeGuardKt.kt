/*
 * Holds the shared too-large reason code, the error text built from it, and the check that
 * recognizes WorkManager's too-large exception by its message.
 */
@file:JvmName("WorkDataSizeGuardKt")

package com.squareup.backgroundworker

public const val WORK_DATA_TOO_LARGE_REASON: String = "workmanager_data_too_large"

public fun workDataTooLargeErrorText(sizeBytes: Int?, maxSizeBytes: Int): String = if (sizeBytes == null) {
  "$WORK_DATA_TOO_LARGE_REASON maxSizeBytes=$maxSizeBytes"
} else {
  "$WORK_DATA_TOO_LARGE_REASON sizeBytes=$sizeBytes maxSizeBytes=$maxSizeBytes"
}

private const val WORK_MANAGER_DATA_TOO_LARGE_MESSAGE: String =
  "Data cannot occupy more than 10240 bytes when serialized"

/**
 * Matches the exact message or any message containing its prefix, so the check still passes if the
 * message states a different byte count.
 */
internal fun IllegalStateException.isWorkManagerDataTooLarge(): Boolean =
  message == WORK_MANAGER_DATA_TOO_LARGE_MESSAGE || message?.contains("Data cannot occupy more than") == true
