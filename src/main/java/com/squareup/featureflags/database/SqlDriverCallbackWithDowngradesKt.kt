/*
 * These extension functions rebuild the feature_flags table into an older schema, one version step
 * per function. from4To3 keeps the same columns, and from3To2 swaps the date-time column for a
 * date-only created_at_date_utc. Each step creates feature_flags_new, copies every row into it,
 * drops the old table and renames the copy. inTransaction wraps all of this, so a failing
 * statement leaves the original table untouched.
 */
package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Downgrades feature flags database from version 4 to version 3 by recreating the table and copying data.
 */
internal fun SupportSQLiteDatabase.from4To3() {
  inTransaction {
    // Clearing any leftover feature_flags_new first keeps CREATE TABLE from failing when that name
    // already exists.
    execSQL("DROP TABLE IF EXISTS feature_flags_new")
    execSQL(
      """
      CREATE TABLE feature_flags_new (
          flagKey TEXT NOT NULL,
          flagValueString TEXT,
          missingValueReason TEXT,
          flagValueType TEXT NOT NULL,
          flagTarget TEXT NOT NULL,
          flagTargetValue TEXT NOT NULL,
          updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),

          PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
      );
      """.trimIndent(),
    )
    // Naming the columns on both sides makes the copy independent of the old table's column order.
    // Old columns not listed here are left behind.
    execSQL(
      """
      INSERT INTO feature_flags_new(flagKey,
                                    flagValueString,
                                    missingValueReason,
                                    flagValueType,
                                    flagTarget,
                                    flagTargetValue,
                                    updated_at_date_time_utc
                                    )
                                      SELECT
                                         flagKey,
                                         flagValueString,
                                         missingValueReason,
                                         flagValueType,
                                         flagTarget,
                                         flagTargetValue,
                                         updated_at_date_time_utc
                                      FROM feature_flags;
      """.trimIndent(),
    )
    // The old table must be gone before the rename, because the rename fails if the target name is
    // taken.
    execSQL("DROP TABLE IF EXISTS feature_flags")
    execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
  }
}

/**
 * Downgrades feature flags database from version 3 to version 2 by recreating the table and copying data.
 */
internal fun SupportSQLiteDatabase.from3To2() {
  inTransaction {
    execSQL("DROP TABLE IF EXISTS feature_flags_new")
    // created_at_date_utc holds only a calendar day, and its default comes from date() rather than
    // datetime('now').
    execSQL(
      """
      CREATE TABLE feature_flags_new (
                        flagKey TEXT NOT NULL,
                        flagValueString TEXT,
                        missingValueReason TEXT,
                        flagValueType TEXT NOT NULL,
                        flagTarget TEXT NOT NULL,
                        flagTargetValue TEXT NOT NULL,
                        created_at_date_utc TEXT NOT NULL DEFAULT (date()),

                        PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
                    )
      """.trimIndent(),
    )
    // Convert updated_at_date_time_utc (TEXT) to DATE using DATE() function
    execSQL(
      """
      INSERT INTO feature_flags_new(flagKey,
                                     flagValueString,
                                      missingValueReason,
                                      flagValueType,
                                      flagTarget,
                                      flagTargetValue,
                                      created_at_date_utc
                                                  )
                                                    SELECT
                                                       flagKey,
                                                       flagValueString,
                                                       missingValueReason,
                                                       flagValueType,
                                                       flagTarget,
                                                       flagTargetValue,
                                                       DATE(updated_at_date_time_utc)
                                                    FROM feature_flags;
      """.trimIndent(),
    )
    // Same drop-then-rename order as in from4To3, for the same reason.
    execSQL("DROP TABLE IF EXISTS feature_flags")
    execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
  }
}

/**
 * Convenience function to execute database operations within a transaction.
 */
private fun SupportSQLiteDatabase.inTransaction(operations: SupportSQLiteDatabase.() -> Unit) {
  // operations runs as a receiver lambda, so its execSQL calls go to this database inside the open
  // transaction.
  beginTransaction()
  try {
    operations()
    // This line runs only if operations returned without throwing. Without it, endTransaction
    // rolls back every statement.
    setTransactionSuccessful()
  } finally {
    // Running in finally means the transaction always closes, and any exception still propagates
    // to the caller after the rollback.
    endTransaction()
  }
}
