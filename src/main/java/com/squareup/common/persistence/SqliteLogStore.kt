/*
 * Keeps log events in an in-memory buffer and a SQLite database, and serves uploads by handing out
 * the oldest database rows followed by buffered entries. add serializes and buffers an event, then
 * flushAndTrim may move the buffer to the database. poll reads logs, calls the upload handler, and
 * then either deletes the uploaded rows or writes the returned entries back. dbMutex keeps
 * flushes, polls and background writes from overlapping. Any SQLException marks the database
 * unavailable for this instance, deletes it, and from then on only the buffer holds logs, capped
 * by config.
 */
package com.squareup.common.persistence

import com.squareup.common.persistence.db.SelectOldestLogs
import com.squareup.dagger.BootstrapScope
import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.logdriver.internal.LogEvent
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import android.database.SQLException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SingleIn(BootstrapScope::class)
@ContributesBinding(BootstrapScope::class)
internal class SqliteLogStore(
  private val queries: LogStoreQueries,
  @LogDriver private val dbContext: CoroutineContext,
  private val config: SqliteLogStoreConfig,
  private val logger: LogDriverLogger,
  private val dbDeleter: SqlDbDeleter,
) : LogStore {
  /**
   * Volatile because it is read outside dbMutex in flushAndTrim, onAppBackground and
   * emergencyFlushOnCrash; nothing here sets it back to false.
   */
  @Volatile private var dbUnavailable: Boolean = false
  /**
   * Cached row count. Null means unknown, so the next poll queries the database; 0 lets
   * retrieveLogs skip the database entirely.
   */
  private var totalLogsInDbCount: Int? = null
  private val dbMutex: Mutex = Mutex()
  private val logBuffer: LogBuffer = LogBuffer()

  override suspend fun add(logPlatform: String, eventName: String, payload: () -> ByteArray): Boolean {
    // A null from serialize means the event was dropped and already logged; false reports that to
    // the caller.
    val serializedPayload = serialize(logPlatform, eventName, payload) ?: return false

    // Buffered entries use the same row type the database query returns, so poll can concatenate
    // both sources into one list.
    logBuffer.add(SelectOldestLogs(logPlatform, serializedPayload))
    flushAndTrim()
    return true
  }

  /**
   * Calls the payload lambda here, so a throwing serializer drops only this event. Returns null
   * after logging why.
   */
  private fun serialize(logPlatform: String, eventName: String, payload: () -> ByteArray): ByteArray? {
    val serializedPayload = try {
      payload()
    } catch (throwable: Throwable) {
      logger.log(
        LogEvent.EventSerializationFailed(
          platform = logPlatform,
          eventName = eventName,
          serializationException = throwable
        )
      )
      return null
    }
    // The limit is strict: a payload of exactly maxEventSizeBytes is kept.
    if (serializedPayload.size > config.maxEventSizeBytes) {
      logger.log(
        LogEvent.EventTooLarge(
          platform = logPlatform,
          eventName = eventName,
          eventSizeBytes = serializedPayload.size,
          maxEventSizeBytes = config.maxEventSizeBytes
        )
      )
      return null
    }

    return serializedPayload
  }

  /**
   * Called after every add in case the buffer has grown too large (for example, from
   * continuously failing inserts). Since a coroutine could add to the buffer after we check its
   * size, the buffer size isn't guaranteed not to surpass the configured max.
   */
  private suspend fun flushAndTrim() {
    // The threshold depends on mode. For example, with bufferFlushSize 50 the 50th buffered entry
    // triggers a flush.
    val maxSize =
      if (dbUnavailable) {
        config.maxLogCountWhenDbUnavailable
      } else {
        config.bufferFlushSize
      }
    // The isLocked check skips the flush instead of waiting while a poll or another flush holds
    // the lock. The size is checked again inside the lock because another coroutine may have
    // drained the buffer meanwhile.
    if (logBuffer.size >= maxSize && !dbMutex.isLocked) {
      dbMutex.withLock {
        if (dbUnavailable) {
          if (logBuffer.size >= config.maxLogCountWhenDbUnavailable) {
            val numberOfTrimmedLogs = logBuffer.trim(config.bufferTrimCountWhenDbUnavailable)
            logger.log(LogEvent.LogsEvictedFromBuffer(numberOfTrimmedLogs))
          }
        } else if (logBuffer.size >= config.bufferFlushSize) {
          // Draining to a list first lets later adds go into an empty buffer. If the write fails,
          // writeToDb puts these entries back.
          val logsToFlush = logBuffer.drainAsSequence().toList()
          writeToDb(logsToFlush, LogEvent.FlushedBufferToDb.Reason.BUFFER_FULL)
        }
      }
    }
  }

  override suspend fun poll(max: Int, handler: suspend (logs: List<SelectOldestLogs>) -> LogStore.PollTransaction): PollResult {
    return dbMutex.withLock {
      // Database rows come first because they were buffered earlier.
      val polledLogs = retrieveLogs(max)
      val logsToUpload = polledLogs.polledFromDb + polledLogs.polledFromBuffer

      if (logsToUpload.isEmpty()) {
        return@withLock PollResult.SUCCESS_WAS_EMPTY
      }

      // The handler runs under the lock, so adds keep buffering during an upload but no flush can
      // start.
      when (handler(logsToUpload)) {
        LogStore.PollTransaction.COMMIT -> deleteUploadedLogs(
          logsFromDb = polledLogs.polledFromDb,
          latestDbCount = polledLogs.latestDbCount,
        )
        LogStore.PollTransaction.ROLLBACK -> {
          // Database rows were never deleted, so only the entries taken from the buffer need
          // restoring.
          rollback(polledLogs.polledFromBuffer)
          return@withLock PollResult.FAILED
        }
      }

      return@withLock if (polledLogs.emptyDb && polledLogs.emptyBuffer) {
        PollResult.SUCCESS_POLLED_TO_EMPTY
      } else {
        PollResult.SUCCESS_POLLED_KEEP_POLLING
      }
    }
  }

  private data class PolledLogs(
    val polledFromDb: List<SelectOldestLogs>,
    val polledFromBuffer: List<SelectOldestLogs>,
    val latestDbCount: Int,
    val emptyDb: Boolean,
    val emptyBuffer: Boolean
  )
  /**
   * Example: max 100, the query returns 30 rows with a count of 30, and the buffer holds 80. Then
   * emptyDb is true, 70 entries are taken from the buffer, and emptyBuffer is false.
   */
  private suspend fun retrieveLogs(max: Int): PolledLogs {
    val (logsFromDb, latestDbCount) =
      if (dbUnavailable || totalLogsInDbCount == 0) {
        // Don't bother hitting the DB
        emptyList<SelectOldestLogs>() to 0
      } else {
        withContext(dbContext) {
          try {
            val (selectedLogs, selectedDbCount) = queries.selectOldestLogs(max)
            totalLogsInDbCount = selectedDbCount
            selectedLogs to selectedDbCount
          } catch (exception: SQLException) {
            // After a failure the poll continues with buffer entries only; destroyDatabase has
            // already set the cached count to 0.
            destroyDatabase(LogEvent.DatabaseDestroyed.Trigger.POLL_FOR_UPLOAD, exception)
            emptyList<SelectOldestLogs>() to 0
          }
        }
      }

    /**
     * True when every counted row was selected.
     */
    val emptyDb = latestDbCount == logsFromDb.size
    val maxLogsFromBuffer = max - logsFromDb.size
    val emptyBuffer = maxLogsFromBuffer >= logBuffer.size
    val logsFromBuffer = logBuffer.drop(maxLogsFromBuffer)

    return PolledLogs(
      polledFromDb = logsFromDb,
      polledFromBuffer = logsFromBuffer,
      latestDbCount = latestDbCount,
      emptyDb = emptyDb,
      emptyBuffer = emptyBuffer,
    )
  }

  private suspend fun deleteUploadedLogs(logsFromDb: List<SelectOldestLogs>, latestDbCount: Int) {
    if (logsFromDb.isNotEmpty()) {
      return withContext(dbContext) {
        try {
          // Deletes by count, relying on the selected rows still being the oldest; that holds
          // because the lock was held since the select.
          queries.deleteOldestLogs(logsFromDb.size)
          // `latestDbCount` is the DB's count BEFORE the delete; subtract what we deleted.
          totalLogsInDbCount = latestDbCount - logsFromDb.size
        } catch (exception: SQLException) {
          destroyDatabase(LogEvent.DatabaseDestroyed.Trigger.DELETE_AFTER_UPLOAD, exception)
        }
      }
    }
  }

  /**
   * With a working database, the returned entries and anything buffered during the upload are
   * written together, returned entries first.
   */
  private suspend fun rollback(logsFromBuffer: List<SelectOldestLogs>) {
    if (dbUnavailable) {
      prependToBuffer(logsFromBuffer)
      return
    }

    val combinedLogs = logsFromBuffer + logBuffer.drainAsSequence()
    writeToDb(combinedLogs, LogEvent.FlushedBufferToDb.Reason.UPLOAD_ROLLBACK)
  }

  /**
   * trimCount is the buffer's excess over maxLogCountWhenDbUnavailable. At or over the cap, the
   * buffer is trimmed and all returned logs are discarded, with both counted as evicted. Otherwise
   * there is room for -trimCount entries. For example, with cap 100, buffer 90 and 15 returned, 5
   * are dropped from the front of the returned list and 10 are prepended.
   */
  private fun prependToBuffer(logsFromBuffer: List<SelectOldestLogs>) {
    // The buffer might exceed the maximum capacity if logs were added during the upload. Trim
    // before prepending.
    val trimCount = logBuffer.size - config.maxLogCountWhenDbUnavailable
    if (trimCount >= 0) {
      val numberOfTrimmedLogs = logBuffer.trim(trimCount)
      logger.log(LogEvent.LogsEvictedFromBuffer(numberOfTrimmedLogs + logsFromBuffer.size))
    } else {
      val logsToReinsert = logsFromBuffer.run {
        val reinsertedLogsOverflow: Int = logsFromBuffer.size + trimCount
        if (reinsertedLogsOverflow > 0) {
          logger.log(LogEvent.LogsEvictedFromBuffer(reinsertedLogsOverflow))
          logsFromBuffer.drop(reinsertedLogsOverflow)
        } else {
          logsFromBuffer
        }
      }
      logBuffer.prepend(logsToReinsert)
    }
  }

  /**
   * The unlocked check avoids waiting for the lock when there is nothing to write. Unlike
   * flushAndTrim, this waits for the lock and then checks again.
   */
  override suspend fun onAppBackground() {
    if (dbUnavailable) {
      return
    }

    dbMutex.withLock {
      if (!dbUnavailable && logBuffer.size != 0) {
        val logsToFlush = logBuffer.drainAsSequence().toList()
        writeToDb(logsToFlush, LogEvent.FlushedBufferToDb.Reason.APP_BACKGROUNDED)
      }
    }
  }

  /**
   * Blocking and callable outside coroutines. It starts a max-priority thread that does a plain
   * insertBatch without eviction, and waits at most 100 ms for it; the thread keeps running after
   * that. The reported size is read before the drain.
   */
  override fun emergencyFlushOnCrash() {
    if (dbUnavailable) {
      return
    }

    val bufferSize = logBuffer.size
    logger.log(LogEvent.EmergencyFlushAttempted(bufferSize))
    val thread = Thread {
      Thread.currentThread().priority = Thread.MAX_PRIORITY
      try {
        queries.insertBatch(logBuffer.drainAsSequence())
        logger.log(LogEvent.EmergencyFlushSucceeded(bufferSize))
      } catch (throwable: Throwable) {
        logger.log(
          LogEvent.EmergencyFlushFailed(bufferSize, throwable)
        )
      }
    }

    thread.start()
    thread.join(100) // Wait up to 100ms for the flush to complete
  }

  /**
   * insertBatchEvictingOldest holds the table near maxLogCount. Its returned total refreshes the
   * cached count.
   */
  private suspend fun writeToDb(logs: List<SelectOldestLogs>, reason: LogEvent.FlushedBufferToDb.Reason) {
    withContext(dbContext) {
      try {
        val maxLogCount = config.maxLogCount
        val result = queries.insertBatchEvictingOldest(logs, maxLogCount)
        totalLogsInDbCount = result.totalCount
        logger.log(
          LogEvent.FlushedBufferToDb(
            numberOfFlushedLogs = logs.size,
            reason = reason,
            logsInDbCount = result.totalCount,
            logCountTarget = maxLogCount,
            evictedRecordCount = result.evicted,
          )
        )
      } catch (exception: SQLException) {
        // The write failed; keep the logs in the buffer instead of losing them.
        prependToBuffer(logs)
        // The logs are restored before the database is marked unavailable, so prependToBuffer caps
        // them at maxLogCountWhenDbUnavailable.
        destroyDatabase(LogEvent.DatabaseDestroyed.Trigger.FLUSH_TO_DB, exception)
      }
    }
  }

  /**
   * Every SQLException path ends here. The event records the last cached count before it is reset
   * to 0.
   */
  private fun destroyDatabase(trigger: LogEvent.DatabaseDestroyed.Trigger, exception: SQLException) {
    logger.log(LogEvent.DatabaseDestroyed(trigger, exception, totalLogsInDbCount))
    dbUnavailable = true
    totalLogsInDbCount = 0
    dbDeleter.deleteDatabase()
  }
}
