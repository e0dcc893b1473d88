/*
 * Entry point to the log database: Schema creates its table, and invoking the companion with a
 * driver gives an implementation whose logPersistenceQueries run the log statements.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.common.persistence.db.public_.LogDatabaseImpl

/** The persisted log store (LogPersistence.sq): one log_persistence table. */
public interface LogDatabase : Transacter {
  public val logPersistenceQueries: LogPersistenceQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = LogDatabaseImpl.Schema

    /**
     * Each call wraps the given driver in a new database object.
     */
    public operator fun invoke(driver: SqlDriver): LogDatabase = LogDatabaseImpl(driver)
  }
}
