/*
 * Defines the events the log driver reports about its own storing and uploading, each passed to
 * LogDriverLogger.log. Failures also implement HasThrowable, so a logger reads the cause through
 * one property whatever the subclass. Upload outcomes are BatchUploadResult when a response came
 * back and BatchUploadNetworkFailure otherwise.
 */
package com.squareup.logdriver.internal

import com.squareup.logdriver.uploading.UploadResult

/** Something the log driver itself reports about storing and uploading logs. */
sealed class LogEvent {
  /** An event that reports a failure, with its cause. */
  interface HasThrowable {
    val throwable: Throwable
  }

  data class EventSerializationFailed(
    val platform: String,
    val eventName: String,
    val serializationException: Throwable,
  ) : LogEvent(), HasThrowable {
    /**
     * A getter over serializationException, so both names always give the same Throwable,
     * including after copy().
     */
    override val throwable: Throwable get() = serializationException
  }

  data class EventTooLarge(
    val platform: String,
    val eventName: String,
    val eventSizeBytes: Int,
    val maxEventSizeBytes: Int,
  ) : LogEvent()

  data class LogsEvictedFromBuffer(val numberOfEvictedLogs: Int) : LogEvent()

  /**
   * Gives how many logs moved to the database and why, beside the database's count, its target
   * count and how many records were evicted.
   */
  data class FlushedBufferToDb(
    val numberOfFlushedLogs: Int,
    val reason: Reason,
    val logsInDbCount: Int,
    val logCountTarget: Int,
    val evictedRecordCount: Int,
  ) : LogEvent() {
    enum class Reason {
      BUFFER_FULL,
      UPLOAD_ROLLBACK,
      APP_BACKGROUNDED,
    }
  }

  data class DatabaseDestroyed(
    val trigger: Trigger,
    val exception: Throwable,
    val logsInDbCount: Int?,
  ) : LogEvent(), HasThrowable {
    override val throwable: Throwable get() = exception

    enum class Trigger {
      POLL_FOR_UPLOAD,
      DELETE_AFTER_UPLOAD,
      FLUSH_TO_DB,
    }
  }

  /**
   * Attempted, Succeeded and Failed all carry the buffer size, so an attempt can be matched with
   * its outcome.
   */
  data class EmergencyFlushAttempted(val bufferSize: Int) : LogEvent()

  data class EmergencyFlushSucceeded(val bufferSize: Int) : LogEvent()

  data class EmergencyFlushFailed(
    val bufferSize: Int,
    override val throwable: Throwable,
  ) : LogEvent(), HasThrowable

  /** The outcome of one batch upload, with the per-destination counts of the response. */
  data class BatchUploadResult(
    val es1Count: Int,
    val es2Count: Int,
    val cdpCount: Int,
    val ueCount: Int,
    val totalCount: Int,
    val result: UploadResult,
    val httpStatusCode: Int,
    val es2SuccessCount: Int,
    val es2FailureCount: Int,
    val es2InvalidCount: Int,
    val es2RetryBatch: Boolean,
    val es2Message: String?,
    val cdpResponseCode: Int,
    val cdpMessage: String,
    val cdpRetryBatch: Boolean,
    val ueSuccessCount: Int,
    val ueFailureCount: Int,
    val ueInvalidCount: Int,
    val ueRetryBatch: Boolean,
  ) : LogEvent()

  /** A batch upload that failed before any response. */
  data class BatchUploadNetworkFailure(
    val es1Count: Int,
    val es2Count: Int,
    val cdpCount: Int,
    val ueCount: Int,
    val totalCount: Int,
  ) : LogEvent()
}

/** Receives the log driver's own events. */
interface LogDriverLogger {
  /**
   * Takes the sealed LogEvent, so a when over it can list every subclass and needs no else branch.
   */
  fun log(event: LogEvent)
}
