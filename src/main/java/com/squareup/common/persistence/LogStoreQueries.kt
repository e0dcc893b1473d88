package com.squareup.common.persistence

import android.database.sqlite.SQLiteException
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.SelectOldestLogs
import dev.zacsweers.metro.Inject

@Inject
internal class LogStoreQueries (private val database: LogDatabase) {
  @Throws(SQLiteException::class)
  fun selectOldestLogs(limit: Int): SelectOldestLogsResult {
    // Both reads run in one transaction, so totalCount describes the same table state as the
    // returned logs. The count includes those rows, so it is never below logs.size.
    return database.transactionWithResult {
      SelectOldestLogsResult(
        logs = database.logPersistenceQueries
          .selectOldestLogs(max = limit)
          .executeAsList(),
        totalCount = database.logPersistenceQueries
          .getTotalLogCount()
          .executeAsOne()
          .toInt()
      )
    }
  }

  @Throws(SQLiteException::class)
  fun deleteOldestLogs(limit: Int): Long {
    return database.transactionWithResult {
      // rowsAffected reports the rows removed by the delete above.
      database.logPersistenceQueries.deleteOldestLogs(toDelete = limit)
      database.logPersistenceQueries.rowsAffected().executeAsOne()
    }
  }

  /**
   * Appends the given logs to the table in a transaction.
   */
  @Throws(SQLiteException::class)
  fun insertBatch(
    logs: Sequence<SelectOldestLogs>
  ) {
    // A failure part way through rolls back the whole batch, so either every log is inserted or
    // none is.
    return database.transaction {
      logs.forEach { log ->
        database.logPersistenceQueries.insert(log_platform = log.log_platform, payload = log.payload)
      }
    }
  }

  /**
   * Appends the given logs to the table and evicts oldest logs to keep total at [maxLogCount].
   * Returns the number of rows evicted and the resulting total.
   */
  @Throws(SQLiteException::class)
  fun insertBatchEvictingOldest(
    logs: List<SelectOldestLogs>,
    maxLogCount: Int
  ): InsertBatchResult {
    return database.transactionWithResult {
      logs.forEach { log ->
        database.logPersistenceQueries.insert(log_platform = log.log_platform, payload = log.payload)
      }
      // Counted after the inserts, so the new rows count toward the cap. For example, 90 stored,
      // 20 inserted and a maxLogCount of 100 give a total of 110, so 10 rows are deleted and the
      // result is (10, 100).
      val total = database.logPersistenceQueries.getTotalLogCount().executeAsOne().toInt()
      if (total > maxLogCount) {
        val toDelete = total - maxLogCount
        // Oldest rows go first, so rows from this batch are also evicted when the batch alone
        // exceeds maxLogCount.
        database.logPersistenceQueries.deleteOldestLogs(toDelete = toDelete)
        InsertBatchResult(evicted = toDelete, totalCount = maxLogCount)
      } else {
        InsertBatchResult(evicted = 0, totalCount = total)
      }
    }
  }
}
