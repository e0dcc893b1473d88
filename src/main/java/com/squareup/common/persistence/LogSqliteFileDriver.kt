/*
 * Wraps an AndroidSqliteDriver built for the log database schema and forwards each SqlDriver call
 * to it unchanged. The wrapped driver opens the file named by fileDetails through a context
 * wrapper and is wrapped with pool-close safety under the label LogDatabase. A custom callback
 * intercepts schema upgrades, so every query and transaction from SQLDelight passes through this
 * class to that single delegate.
 */
package com.squareup.common.persistence

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.appengine.namespacing.BypassNamespacingRedirectForDbContextWrapper
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.dagger.BootstrapScope
import com.squareup.sqldelight.withPoolCloseSafety
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

/**
 * SQLDelight driver for the Log database. Calls block the calling thread, so they should only be
 * made on a background thread.
 *
 * The driver's callback deletes the database when a migration fails, so that it is recreated
 * from scratch on the next open.
 */
@LogDriver
@SingleIn(BootstrapScope::class)
@ContributesBinding(BootstrapScope::class)
class LogSqliteFileDriver(
  application: Application,
  private val fileDetails: SqliteFileDetails,
) : SqlDriver {

  /**
   * Built once in the constructor rather than lazily, so every forwarded call below uses this same
   * instance for the driver's whole lifetime.
   */
  private val delegate = run {
    val callback = object : AndroidSqliteDriver.Callback(LogDatabase.Companion.Schema) {
      // Only upgrades are intercepted; database creation and any other callback events keep the
      // base callback's behaviour.
      override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
          // The base callback runs the schema migration from oldVersion to newVersion.
          super.onUpgrade(db, oldVersion, newVersion)
        } catch (e: SQLiteException) {
          // The migration failed: drop the database so it is created again on the next open.
          db.path?.let { application.deleteDatabase(it) }
          // Rethrowing keeps this open failing; only a later open finds no file and builds the
          // schema from scratch. A null path skips the deletion, but the error is still rethrown.
          throw e
        }
      }
    }

    AndroidSqliteDriver(
      schema = LogDatabase.Companion.Schema,
      context = BypassNamespacingRedirectForDbContextWrapper(application),
      name = fileDetails.name,
      callback = callback,
    )
      .withPoolCloseSafety("LogDatabase")
  }

  /**
   * Inside this method queryKeys is an Array, so it has to be spread with * to reach the delegate
   * as separate keys rather than as one element.
   */
  override fun addListener(vararg queryKeys: String, listener: Query.Listener) =
    delegate.addListener(queryKeys = *queryKeys, listener = listener)

  override fun close() = delegate.close()

  override fun currentTransaction(): Transacter.Transaction? = delegate.currentTransaction()

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> = delegate.execute(identifier, sql, parameters, binders)

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> = delegate.executeQuery(identifier, sql, mapper, parameters, binders)

  override fun newTransaction(): QueryResult<Transacter.Transaction> = delegate.newTransaction()

  override fun notifyListeners(vararg queryKeys: String) = delegate.notifyListeners(*queryKeys)

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    delegate.removeListener(queryKeys = *queryKeys, listener = listener)
  }
}
