package com.squareup.common.persistence

import com.squareup.common.persistence.db.SelectOldestLogs

/** How a [LogStore.poll] ended. */
enum class PollResult {
  /** Nothing was stored, so nothing was handed over. */
  SUCCESS_WAS_EMPTY,

  /** The handler took the logs and the store is empty now. */
  SUCCESS_POLLED_TO_EMPTY,

  /** The handler took the logs and more are stored: poll again. */
  SUCCESS_POLLED_KEEP_POLLING,

  /** The handler rolled back: the logs stay stored. */
  FAILED,
}

/** The oldest stored logs, and how many logs the database held when they were read. */
internal data class SelectOldestLogsResult(
  val logs: List<SelectOldestLogs>,
  val totalCount: Int,
)

/** After a batch insert: how many of the oldest logs were [evicted] and how many are stored. */
internal data class InsertBatchResult(
  val evicted: Int,
  val totalCount: Int,
)

/** The limits of a [SqliteLogStore]. */
data class SqliteLogStoreConfig(
  /** A serialized log larger than this is dropped. */
  val maxEventSizeBytes: Int,
  /** The in-memory buffer is written to the database once it holds this many logs. */
  val bufferFlushSize: Int,
  /** The most logs the database keeps; the oldest are evicted beyond it. */
  val maxLogCount: Int,
  /** Once the database is gone, the most logs the buffer keeps. */
  val maxLogCountWhenDbUnavailable: Int,
  /** Once the database is gone, how many of the oldest logs a full buffer drops at a time. */
  val bufferTrimCountWhenDbUnavailable: Int,
)

/** Deletes the log database file (after it failed), so it is made anew on the next start. */
fun interface SqlDbDeleter {
  fun deleteDatabase()
}

/** The logs added since the last write to the database, oldest first; safe to use from any thread. */
internal class LogBuffer {
  private val logs = ArrayDeque<SelectOldestLogs>()

  val size: Int
    get() = synchronized(logs) { logs.size }

  fun add(log: SelectOldestLogs) {
    synchronized(logs) { logs.addLast(log) }
  }

  /** Puts [olderLogs] back in front of the logs held, keeping their order. */
  fun prepend(olderLogs: List<SelectOldestLogs>) {
    synchronized(logs) { logs.addAll(0, olderLogs) }
  }

  /** Removes and returns up to [count] of the oldest logs. */
  fun drop(count: Int): List<SelectOldestLogs> = synchronized(logs) {
    List(minOf(count.coerceAtLeast(0), logs.size)) { logs.removeFirst() }
  }

  /** Removes up to [count] of the oldest logs; returns how many were removed. */
  fun trim(count: Int): Int = drop(count).size

  /** Removes every log held and returns them, oldest first. */
  fun drainAsSequence(): Sequence<SelectOldestLogs> = synchronized(logs) {
    val drained = logs.toList()
    logs.clear()
    drained.asSequence()
  }
}
