package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.featureflags.impl.LdFeatureFlagsDatabase

/**
 * Extends AndroidSqliteDriver.Callback to add downgrade capability.
 *
 * Each version-specific downgrade needs to be handled explicitly
 * in [onDowngrade]. Any other downgrade falls back to the default behavior.
 */
class SqlDriverCallbackWithDowngrades : AndroidSqliteDriver.Callback(LdFeatureFlagsDatabase.Schema) {

  /**
   * Overwritten onConfigure method that enables write-ahead logging for this database.
   */
  override fun onConfigure(db: SupportSQLiteDatabase) {
    // Base configuration runs first; write-ahead logging is then switched on for every open,
    // before any create, upgrade or downgrade callback runs.
    super.onConfigure(db)
    db.enableWriteAheadLogging()
  }

  override fun onDowngrade(
    db: SupportSQLiteDatabase,
    oldVersion: Int,
    newVersion: Int,
  ) {
    // Only these exact one-step pairs are handled. A jump such as 4 to 2 is not chained through
    // both steps and falls to the default behavior.
    when {
      oldVersion == 4 && newVersion == 3 -> db.from4To3()
      oldVersion == 3 && newVersion == 2 -> db.from3To2()
      else -> super.onDowngrade(db, oldVersion, newVersion)
    }
  }
}
