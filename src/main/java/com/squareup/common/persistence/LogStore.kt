package com.squareup.common.persistence

import com.squareup.common.persistence.db.SelectOldestLogs

/** Private-use only SQLite log store. */
interface LogStore {
  /**
   * Adds a log to the store.
   */
  suspend fun add(
    logPlatform: String,
    eventName: String,
    payload: () -> ByteArray,
  ): Boolean

  /**
   * Polls the oldest logs in the store.
   *
   * @param [max] The maximum number of logs to poll.
   * @param [handler] The block to be executed for the oldest logs.
   * @return the result of the poll.
   */
  suspend fun poll(max: Int, handler: suspend List<SelectOldestLogs>.() -> PollTransaction): PollResult

  suspend fun onAppBackground()

  /**
   * Only call this method from crash handlers.
   * Synchronously flushes any logs buffered in memory to disk.
   */
  fun emergencyFlushOnCrash()

  /**
   * [COMMIT] indicates that the logs should be deleted.
   * [ROLLBACK] indicates that the logs shouldn't be deleted
   */
  enum class PollTransaction {
    // Returning ROLLBACK keeps the polled logs in the store, so a later poll can return the same
    // logs again.
    COMMIT,
    ROLLBACK,
  }
}
