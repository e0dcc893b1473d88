/*
 * Runs the log table's SQL through one driver. Reads take the oldest rows by ascending ID, and
 * counts come from COUNT(*) and SQLite's changes(). Each write then tells listeners on
 * log_persistence, so live queries such as selectOldestLogs and getTotalLogCount run again.
 * changes() only reports on the connection's latest insert, update or delete, so rowsAffected has
 * to be read right after the write it measures.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** The queries of LogPersistence.sq on the log_persistence table, oldest row = lowest ID. */
public class LogPersistenceQueries(driver: SqlDriver) : TransacterImpl(driver) {

  /** The [max] oldest logs. */
  public fun selectOldestLogs(max: Int): Query<SelectOldestLogs> =
    SelectOldestLogsQuery(max.toLong()) { cursor ->
      SelectOldestLogs(cursor.getString(0)!!, cursor.getBytes(1)!!)
    }

  /**
   * Counts every stored row. It is registered on log_persistence, so inserts and deletes here make
   * it run again.
   */
  public fun getTotalLogCount(): Query<Long> =
    Query(-1_548_114_309, arrayOf("log_persistence"), driver, "LogPersistence.sq", "getTotalLogCount",
      "SELECT COUNT(*) FROM log_persistence") { cursor -> cursor.getLong(0)!! }

  /** The number of rows that the last insert, update or delete on this connection changed. */
  public fun rowsAffected(): ExecutableQuery<Long> =
    Query(1_271_845_533, driver, "LogPersistence.sq", "rowsAffected", "SELECT changes()") { cursor ->
      cursor.getLong(0)!!
    }

  /**
   * ID is not bound, so the table assigns it. The oldest-first reads and deletes order by that ID.
   */
  public fun insert(log_platform: String, payload: ByteArray): QueryResult<Long> {
    val result = driver.execute(-1_031_467_003, "INSERT INTO log_persistence(log_platform, payload) VALUES (?, ?)", 2) {
      bindString(0, log_platform)
      bindBytes(1, payload)
    }
    // Listeners are told only after the statement ran, so a query that runs again sees the new
    // row.
    notifyQueries(-1_031_467_003) { emit -> emit("log_persistence") }
    return result
  }

  /** Deletes the [toDelete] oldest logs. */
  public fun deleteOldestLogs(toDelete: Int): QueryResult<Long> {
    // The subquery picks the lowest IDs. A count of 0 deletes nothing, and a count above the row
    // total deletes every row. In SQLite a negative LIMIT means no limit, so a negative count also
    // deletes every row.
    val result = driver.execute(
      1_822_704_117,
      "DELETE FROM log_persistence WHERE ID IN (SELECT ID FROM log_persistence ORDER BY ID ASC LIMIT ?)",
      1,
    ) {
      bindLong(0, toDelete.toLong())
    }
    notifyQueries(1_822_704_117) { emit -> emit("log_persistence") }
    return result
  }

  /**
   * The limit binds on each execution. Listeners attach by the table name, so any write notified
   * for log_persistence makes this query run again.
   */
  private inner class SelectOldestLogsQuery<out T : Any>(
    public val max: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("log_persistence", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("log_persistence", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(
        -1_287_447_621,
        "SELECT log_platform, payload FROM log_persistence ORDER BY ID ASC LIMIT ?",
        mapper,
        1,
      ) {
        bindLong(0, max)
      }

    override fun toString(): String = "LogPersistence.sq:selectOldestLogs"
  }
}
