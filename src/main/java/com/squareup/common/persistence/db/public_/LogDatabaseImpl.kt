/*
 * Implements the SQLDelight LogDatabase on a SqlDriver, with the schema for a single
 * log_persistence table of platform codes and payload blobs. A new database is built directly at
 * version 7 by Schema.create. An older one reaches version 7 through migrate, which runs the
 * numbered steps in migrateInternal in order and runs any AfterVersion callbacks between them. The
 * queries object and the transaction support share the driver passed to the constructor.
 */
package com.squareup.common.persistence.db.public_

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.LogPersistenceQueries

internal class LogDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), LogDatabase {
    /**
     * Created once per database instance, from the same driver the TransacterImpl base uses.
     */
    public override val logPersistenceQueries: LogPersistenceQueries = LogPersistenceQueries(driver)

    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Version that create produces and that the last migration step, 6 to 7, ends at.
        public override val version: Long
            get() = 7

        // Builds the version 7 shape directly, the same one the migration steps end with: no
        // recorded_at, no upload_status and no index.
        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE log_persistence (
                |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |  log_platform TEXT NOT NULL ,
                |  payload BLOB NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        public override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            // Tracks the version reached so far. For example, with oldVersion 2, newVersion 7 and
            // one callback at afterVersion 4, this runs migrateInternal(2, 5), then the callback,
            // then migrateInternal(5, 7), so the callback sees the schema as of version 5.
            var lastVersion = oldVersion
            // Only callbacks whose afterVersion lies in [oldVersion, newVersion) run, in ascending
            // order; callbacks outside that range are skipped.
            callbacks.filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
            		.sortedBy { it.afterVersion }
            		.forEach { callback ->
            			migrateInternal(driver, lastVersion, callback.afterVersion + 1)
            			callback.block(driver)
            			lastVersion = callback.afterVersion + 1
            		}
            // Runs the steps left after the last callback, or every step when no callback matched.
            if (lastVersion < newVersion) migrateInternal(driver, lastVersion, newVersion)
            return QueryResult.Unit
        }

        private fun migrateInternal(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
        ) {
            // Each guard runs the step from k to k+1 only when the range covers it, so one call
            // can apply several steps in order. Step 1 drops the table, discarding its rows, and
            // recreates it with recorded_at and an index on platform and time.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, """DROP TABLE IF EXISTS log_persistence""", 0)
                driver.execute(null, """
                    |CREATE TABLE log_persistence (
                    |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    |  log_platform TEXT NOT NULL ,
                    |  recorded_at INTEGER NOT NULL,
                    |  payload BLOB NOT NULL
                    |)
                    """.trimMargin(), 0)
                driver.execute(null, """DROP INDEX IF EXISTS idx_log_platform_timestamp""", 0)
                driver.execute(null, """CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)""",
                    0)
            }
            // Existing rows get 'NOT_UPLOADED' through the column default.
            if (oldVersion <= 2 && newVersion > 2) {
                driver.execute(null, """ALTER TABLE log_persistence ADD COLUMN upload_status TEXT NOT NULL DEFAULT 'NOT_UPLOADED'""",
                    0)
            }
            // Rebuilds the table without upload_status by copying into log_persistence_new and
            // renaming it; the index is created again because dropping the old table removes it.
            if (oldVersion <= 3 && newVersion > 3) {
                driver.execute(null, """DROP TABLE IF EXISTS log_persistence_new""", 0)
                driver.execute(null, """
                    |CREATE TABLE log_persistence_new (
                    |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    |  log_platform TEXT NOT NULL,
                    |  recorded_at INTEGER NOT NULL,
                    |  payload BLOB NOT NULL
                    |)
                    """.trimMargin(), 0)
                driver.execute(null, """INSERT INTO log_persistence_new SELECT ID, log_platform, recorded_at, payload FROM log_persistence""",
                    0)
                driver.execute(null, """DROP TABLE IF EXISTS log_persistence""", 0)
                driver.execute(null, """ALTER TABLE log_persistence_new RENAME TO log_persistence""",
                    0)
                driver.execute(null, """DROP INDEX IF EXISTS idx_log_platform_timestamp""", 0)
                driver.execute(null, """CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)""",
                    0)
            }
            // Cuts each code to its first three characters in upper case, for example 'abcdef'
            // becomes 'ABC'; SQLite Substr counts from 1.
            if (oldVersion <= 4 && newVersion > 4) {
                driver.execute(null, """
                    |UPDATE log_persistence
                    |SET log_platform = UPPER(Substr(log_platform, 1, 3))
                    """.trimMargin(), 0)
            }
            // Renames two three-letter codes; rows with any other code are left as they are.
            if (oldVersion <= 5 && newVersion > 5) {
                driver.execute(null, """
                    |UPDATE log_persistence
                    |SET log_platform = 'ES1'
                    |WHERE log_platform = 'SPA'
                    """.trimMargin(), 0)
                driver.execute(null, """
                    |UPDATE log_persistence
                    |SET log_platform = 'ES2'
                    |WHERE log_platform = 'XTW'
                    """.trimMargin(), 0)
            }
            if (oldVersion <= 6 && newVersion > 6) {
                driver.execute(null, """
                    |UPDATE log_persistence
                    |SET log_platform = 'UNI'
                    |WHERE log_platform = 'PAE'
                    """.trimMargin(), 0)
                // Rebuilds the table without recorded_at, so the index goes with the dropped table
                // and is not recreated, which leaves the shape create makes.
                driver.execute(null, """
                    |CREATE TABLE log_persistence_new (
                    |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    |  log_platform TEXT NOT NULL,
                    |  payload BLOB NOT NULL
                    |)
                    """.trimMargin(), 0)
                driver.execute(null, """
                    |INSERT INTO log_persistence_new (ID, log_platform, payload)
                    |SELECT ID, log_platform, payload FROM log_persistence
                    """.trimMargin(), 0)
                driver.execute(null, """DROP TABLE log_persistence""", 0)
                driver.execute(null, """ALTER TABLE log_persistence_new RENAME TO log_persistence""",
                    0)
            }
        }
    }
}
