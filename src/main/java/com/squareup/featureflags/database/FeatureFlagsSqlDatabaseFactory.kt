package com.squareup.featureflags.database

import android.content.Context
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.LdFeatureFlagsDatabase
import com.squareup.sqldelight.withPoolCloseSafety
import java.io.File

public object FeatureFlagsSqlDatabaseFactory {

  /**
   * Name of the database file.
   */
  const val FEATURES_DATABASE_NAME = "features"

  /** Returns the database path in the internal storage of the specified app. */
  fun getDefaultDatabasePath(context: Context): File {
    // Resolves inside the app's private databases directory, for example .../databases/features.
    // The file need not exist yet.
    return context.getDatabasePath(FEATURES_DATABASE_NAME)
  }

  /** Returns an SQL lite db driver */
  fun createFlagsSqlDriver(
    context: Context,
    databasePath: DatabasePath = DatabasePath.DefaultLocation
  ): SqlDriver {
    val dbFileName = when (databasePath) {
      is DatabasePath.CustomPathToDbFile -> {
        // Throws IllegalStateException unless the last path segment is exactly the database name.
        // For example, /data/x/features passes and /data/x/features.db does not.
        check(databasePath.pathToDbFile.absolutePath.endsWith("/$FEATURES_DATABASE_NAME")) {
          "Database path must end with /$FEATURES_DATABASE_NAME"
        }
        val basePath = databasePath.pathToDbFile
        // The path provided contains the name of the db, so we adapt the path by
        // adding a new child file with an empty name
        File(basePath, "").absolutePath
      }
      DatabasePath.DefaultLocation -> getDefaultDatabasePath(context).absolutePath
    }

    return AndroidSqliteDriver(
            schema = LdFeatureFlagsDatabase.Schema,
            context = context,
            name = dbFileName,
            callback = SqlDriverCallbackWithDowngrades()
        ).withPoolCloseSafety(FEATURES_DATABASE_NAME)
  }

  fun create(
    databaseDriver: SqlDriver
  ): LdFeatureFlagsDatabase {
    // EnumColumnAdapter stores enum constant names, so renaming a constant makes existing rows
    // unreadable.
    val flagTargetAdapter = EnumColumnAdapter<PersistedFlagTarget>()
    val flagValueTypeAdapter = EnumColumnAdapter<PersistedFlagValueType>()
    val missingValueReasonAdapter = EnumColumnAdapter<PersistedMissingValueReason>()
    val updatedAtUtcAdapter = LocalDateTimeSqliteColumnAdapter
    return LdFeatureFlagsDatabase(
        databaseDriver,
        Feature_flags.Adapter(
            missingValueReasonAdapter,
            flagValueTypeAdapter,
            flagTargetAdapter,
            updatedAtUtcAdapter
        )
    )
  }
}
