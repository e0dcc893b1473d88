/*
 * Gives the idempotency keys store a schema and typed queries over one SQLite table.
 * IdempotencyKeysDatabase is built from an SqlDriver through its invoke operator, and its queries
 * share that driver. Every write calls driver.execute and then notifyQueries for idempotency_keys,
 * which lets the listening queries getIdempotencyKey and getAllKeys run again. Times cross the
 * table as epoch milliseconds read in UTC both ways, so a LocalDateTime that is stored reads back
 * unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/** The idempotency keys store (IdempotencyKeys.sq): one idempotency_keys table. */
internal interface IdempotencyKeysDatabase : Transacter {
  /**
   * The one set of queries for this database, running on the same driver as its transactions.
   */
  val idempotencyKeysQueries: IdempotencyKeysQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = IdempotencyKeysDatabaseImpl.Schema

    operator fun invoke(driver: SqlDriver): IdempotencyKeysDatabase = IdempotencyKeysDatabaseImpl(driver)
  }
}

/** A row of idempotency_keys; updated_at is kept as UTC epoch milliseconds. */
internal data class Idempotency_keys(
  val payment_attempt_id: String,
  val last_used_idempotency_key: String,
  val merchant_token: String,
  val updated_at: LocalDateTime,
)

private class IdempotencyKeysDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), IdempotencyKeysDatabase {
  override val idempotencyKeysQueries = IdempotencyKeysQueries(driver)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // Runs on a new database file; payment_attempt_id is the primary key, so each attempt holds at
    // most one row.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE idempotency_keys (
          |  payment_attempt_id TEXT NOT NULL PRIMARY KEY,
          |  last_used_idempotency_key TEXT NOT NULL,
          |  merchant_token TEXT NOT NULL,
          |  updated_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}

/** The queries of IdempotencyKeys.sq on the idempotency_keys table. */
internal class IdempotencyKeysQueries(driver: SqlDriver) : TransacterImpl(driver) {
  /** Stores [last_used_idempotency_key] for the attempt, replacing the key stored for it before. */
  fun storeIdempotencyKey(
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  ): QueryResult<Long> {
    // INSERT OR REPLACE on the primary key: storing a second key for attempt A replaces A's whole
    // row, merchant and updated_at included, rather than failing on the duplicate.
    val result = driver.execute(
      -1_208_613_410,
      """
        |INSERT OR REPLACE INTO idempotency_keys(payment_attempt_id, last_used_idempotency_key, merchant_token, updated_at)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(),
      4,
    ) {
      bindString(0, payment_attempt_id)
      bindString(1, last_used_idempotency_key)
      bindString(2, merchant_token)
      bindLong(3, updated_at.toEpochMillis())
    }
    // Listeners on idempotency_keys, such as a running getAllKeys query, run again after this;
    // without it they would keep showing the old rows.
    notifyQueries(-1_208_613_410) { emit -> emit("idempotency_keys") }
    return result
  }

  /**
   * Yields at most one row, since payment_attempt_id is the primary key; the !! holds because the
   * column is NOT NULL.
   */
  fun getIdempotencyKey(payment_attempt_id: String): Query<String> =
    KeyedQuery(
      692_031_577,
      "SELECT last_used_idempotency_key FROM idempotency_keys WHERE payment_attempt_id = ?",
      "getIdempotencyKey",
      { bindString(0, payment_attempt_id) },
    ) { cursor -> cursor.getString(0)!! }

  /**
   * Rebuilds each row and turns the stored milliseconds back into a UTC LocalDateTime, e.g. 1000
   * reads back as 1970-01-01T00:00:01.
   */
  fun getAllKeys(): Query<Idempotency_keys> =
    Query(
      -1_873_337_011, arrayOf("idempotency_keys"), driver, "IdempotencyKeys.sq", "getAllKeys",
      "SELECT payment_attempt_id, last_used_idempotency_key, merchant_token, updated_at FROM idempotency_keys",
    ) { cursor ->
      Idempotency_keys(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        LocalDateTime.ofInstant(Instant.ofEpochMilli(cursor.getLong(3)!!), ZoneOffset.UTC),
      )
    }

  /** Deletes the keys updated before [updated_at] and those stored for another merchant. */
  fun cleanupKeys(updated_at: LocalDateTime, merchant_token: String): QueryResult<Long> {
    // A row goes if either test holds: with a cutoff of 1000 ms and merchant M, a row of M at 500
    // and a row of N at 2000 are both deleted, while a row of M at 2000 stays.
    val result = driver.execute(
      1_529_845_102,
      "DELETE FROM idempotency_keys WHERE updated_at < ? OR merchant_token != ?",
      2,
    ) {
      bindLong(0, updated_at.toEpochMillis())
      bindString(1, merchant_token)
    }
    notifyQueries(1_529_845_102) { emit -> emit("idempotency_keys") }
    return result
  }

  fun deleteAllKeys(): QueryResult<Long> {
    val result = driver.execute(-408_562_981, "DELETE FROM idempotency_keys", 0)
    notifyQueries(-408_562_981) { emit -> emit("idempotency_keys") }
    return result
  }

  /**
   * Reads the LocalDateTime as UTC, so 1970-01-01T00:00:01 becomes 1000; getAllKeys uses the same
   * offset when reading rows back.
   */
  private fun LocalDateTime.toEpochMillis(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()

  /**
   * The query behind getIdempotencyKey: it listens on the idempotency_keys table and runs its SQL
   * with one bound argument on each execute.
   */
  private inner class KeyedQuery<out T : Any>(
    private val identifier: Int,
    private val sql: String,
    private val label: String,
    private val binder: app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("idempotency_keys", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("idempotency_keys", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(identifier, sql, mapper, 1, binder)

    override fun toString(): String = "IdempotencyKeys.sq:$label"
  }
}
