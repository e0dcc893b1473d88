package com.squareup.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.concurrent.atomic.AtomicReference

/**
 * A wrapper that dispatches calls on the underlying [AndroidSqliteDriver] while holding a reference
 * to the underlying database.
 *
 * When an operation fails because the underlying database or its connection pool has already been
 * closed, the exception is rewritten to also carry the stack trace of the `close` call site.
 */
class PoolCloseSafeSqlDriver(
  private val delegate: AndroidSqliteDriver,
  private val databaseName: String
) : SqlDriver {
  // The stack trace of the closing call site. Also serves as a guard against double closing.
  private val lastCloseStack = AtomicReference<Throwable?>(null)

  /**
   * Resolved on first use, since reading the driver's lazy database opens it.
   */
  private val frameworkDb by lazy { getDelegate(getDatabase(delegate)) }

  override fun close() {
    val newStack = Throwable("$databaseName SqlDriver.close() callsite")
    // Only the first close records its call site and closes the delegate; later calls throw with
    // that first call site as the cause.
    if (!lastCloseStack.compareAndSet(null, newStack)) {
      val previousStack = lastCloseStack.get()
      throw IllegalStateException("$databaseName SqlDriver.close() called more than once", previousStack)
    }
    delegate.close()
  }

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): QueryResult<Long> = runWithClosingLock {
    delegate.execute(identifier, sql, parameters, binders)
  }

  override fun <R : Any?> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): QueryResult<R> = runWithClosingLock {
    delegate.executeQuery(identifier, sql, mapper, parameters, binders)
  }

  /**
   * Exceptions other than IllegalStateException, and those not about a closed database, pass
   * through unchanged.
   */
  private inline fun <T> runWithClosingLock(block: () -> T): T {
    return try {
      // Acquiring a new reference can fail if the underlying pool is already closed.
      frameworkDb.runWithReference(block)
    } catch (e: IllegalStateException) {
      throw rewriteCauseIfDatabaseClosed(e)
    }
  }

  private fun rewriteCauseIfDatabaseClosed(e: IllegalStateException): IllegalStateException {
    if (!e.indicatesDatabaseClosed()) {
      return e
    }
    // Without a recorded close there is no call site to attach, so the original exception is kept.
    return RewrittenPoolClosedException(e, lastCloseStack.get() ?: return e)
  }

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    delegate.addListener(*queryKeys, listener = listener)
  }

  /**
   * Transaction and listener calls go straight to the delegate without holding a database
   * reference.
   */
  override fun currentTransaction(): Transacter.Transaction? = delegate.currentTransaction()

  override fun newTransaction(): QueryResult<Transacter.Transaction> = delegate.newTransaction()

  override fun notifyListeners(vararg queryKeys: String) = delegate.notifyListeners(*queryKeys)

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) =
    delegate.removeListener(*queryKeys, listener = listener)
}
