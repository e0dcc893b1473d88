/*
 * Builds the flags database over a SQLDelight driver. The companion's invoke returns one object
 * that is both the transacter and the holder of the generated queries. Schema either creates the
 * single feature_flags table or upgrades an older file step by step, then runs any AfterVersion
 * callbacks.
 */
package com.squareup.featureflags.impl

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.Feature_flags

/** The feature flags database (schema version 4: one feature_flags table). */
public interface LdFeatureFlagsDatabase : Transacter {
  public val featureFlagsQueries: FeatureFlagsQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = LdFeatureFlagsDatabaseSchema

    /**
     * The adapter supplies the TEXT conversions for the enum and date columns, and transactions
     * and queries both use the driver passed here.
     */
    public operator fun invoke(
      driver: SqlDriver,
      feature_flagsAdapter: Feature_flags.Adapter,
    ): LdFeatureFlagsDatabase = LdFeatureFlagsDatabaseImpl(driver, feature_flagsAdapter)
  }
}

private class LdFeatureFlagsDatabaseImpl(
  driver: SqlDriver,
  feature_flagsAdapter: Feature_flags.Adapter,
) : TransacterImpl(driver), LdFeatureFlagsDatabase {
  override val featureFlagsQueries: FeatureFlagsQueries = FeatureFlagsQueries(driver, feature_flagsAdapter)
}

private object LdFeatureFlagsDatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
  /**
   * This must agree with the table that create builds and with the table the last step of migrate
   * leaves.
   */
  override val version: Long = 4

  override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
    // The key is (flagKey, flagTarget, flagTargetValue), so a flag holds at most one row per
    // target value. This column list must stay the same as the one migrate ends with.
    driver.execute(
      null,
      """
      |CREATE TABLE feature_flags (
      |  flagKey TEXT NOT NULL,
      |  flagValueString TEXT,
      |  missingValueReason TEXT,
      |  flagValueType TEXT NOT NULL,
      |  flagTarget TEXT NOT NULL,
      |  flagTargetValue TEXT NOT NULL,
      |  updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
      |  valueExpirationHours INTEGER,
      |  evaluationDetailsJsonBlob TEXT,
      |  prerequisiteEvaluationsJsonBlob TEXT,
      |  PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
      |)
      """.trimMargin(),
      0,
    )
    return QueryResult.Unit
  }

  /**
   * 2 to 3 turns the creation day into an update time (the day at midnight); 3 to 4 adds the
   * value expiry and the evaluation details, empty for the rows already there.
   */
  override fun migrate(
    driver: SqlDriver,
    oldVersion: Long,
    newVersion: Long,
    vararg callbacks: AfterVersion,
  ): QueryResult.Value<Unit> {
    // The steps are cumulative: going from 2 to 4 runs both blocks in order, first rebuilding the
    // table and then adding the three columns.
    if (oldVersion <= 2 && newVersion > 2) {
      driver.execute(null, "ALTER TABLE feature_flags RENAME TO feature_flags_v2", 0)
      driver.execute(
        null,
        """
        |CREATE TABLE feature_flags (
        |  flagKey TEXT NOT NULL,
        |  flagValueString TEXT,
        |  missingValueReason TEXT,
        |  flagValueType TEXT NOT NULL,
        |  flagTarget TEXT NOT NULL,
        |  flagTargetValue TEXT NOT NULL,
        |  updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
        |  PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
        |)
        """.trimMargin(),
        0,
      )
      // datetime(created_at_date_utc) turns the stored day into that day at 00:00:00, in the same
      // text form the column adapter reads.
      driver.execute(
        null,
        """
        |INSERT INTO feature_flags(flagKey, flagValueString, missingValueReason, flagValueType,
        |  flagTarget, flagTargetValue, updated_at_date_time_utc)
        |SELECT flagKey, flagValueString, missingValueReason, flagValueType, flagTarget,
        |  flagTargetValue, datetime(created_at_date_utc) FROM feature_flags_v2
        """.trimMargin(),
        0,
      )
      driver.execute(null, "DROP TABLE feature_flags_v2", 0)
    }
    if (oldVersion <= 3 && newVersion > 3) {
      driver.execute(null, "ALTER TABLE feature_flags ADD COLUMN valueExpirationHours INTEGER", 0)
      driver.execute(null, "ALTER TABLE feature_flags ADD COLUMN evaluationDetailsJsonBlob TEXT", 0)
      driver.execute(null, "ALTER TABLE feature_flags ADD COLUMN prerequisiteEvaluationsJsonBlob TEXT", 0)
    }
    // Callbacks registered for versions from oldVersion up to, but not including, newVersion run
    // after every schema step. For example, 2 to 4 runs those registered for 2 and 3.
    callbacks.filter { it.afterVersion in oldVersion until newVersion }.forEach { it.block(driver) }
    return QueryResult.Unit
  }
}
