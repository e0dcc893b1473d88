@file:JvmName("PoolCloseSafeSqlDriverKt")

package com.squareup.sqldelight

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.io.Closeable
import java.lang.reflect.Field

/**
 * Returns a view of this driver that is safe to call `close` on the implementation without
 * pool closed exceptions.
 */
fun AndroidSqliteDriver.withPoolCloseSafety(databaseName: String): SqlDriver = PoolCloseSafeSqlDriver(
  delegate = this,
  databaseName = databaseName
)

// Holds a reference to the database while the block runs and releases it afterwards.
internal inline fun <T> SQLiteDatabase.runWithReference(block: () -> T): T {
  acquireReference()
  // use releases the reference even when the block throws. acquireReference runs before it, so a
  // failed acquire releases nothing.
  return object : Closeable {
    override fun close() {
      releaseReference()
    }
  }.use { block() }
}

/**
 * A null message never counts as closed.
 */
internal fun IllegalStateException.indicatesDatabaseClosed() : Boolean = message?.let {
  // If the pool is closed, it has this error message.
  it.contains("connection pool has been closed") ||

  // If the database object itself is already closed, the error is this instead.
  it.contains("attempt to re-open an already-closed object")
} ?: false

// SqlDelight forces the usage of AndroidSqliteDriver, but does not expose the underlying database.
private val androidSqliteDriverDatabaseField: Field = AndroidSqliteDriver::class.java
  .getDeclaredField("database\$delegate")
  .apply { isAccessible = true }

// SqlDelight's driver turns around and forces the usage of Android's FrameworkSqliteDatabase,
// which is not exposed.
private val frameworkSqliteDatabaseDelegateField: Field = Class.forName(
  "androidx.sqlite.db.framework.FrameworkSQLiteDatabase"
)
  .getDeclaredField("delegate")
  .apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
internal fun getDatabase(driver: AndroidSqliteDriver): SupportSQLiteDatabase {
  // Reading the Lazy's value opens the database if it is not open yet.
  return (androidSqliteDriverDatabaseField[driver] as Lazy<SupportSQLiteDatabase>).value
}

internal fun getDelegate(database: SupportSQLiteDatabase): SQLiteDatabase {
  // Fails unless the database is a FrameworkSQLiteDatabase, since other classes lack this field.
  return frameworkSqliteDatabaseDelegateField[database] as SQLiteDatabase
}
