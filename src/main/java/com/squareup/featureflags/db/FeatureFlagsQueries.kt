/*
 * Reads and writes rows of the feature_flags table through a SqlDriver, turning the enum and date
 * columns to and from strings with the adapters in Feature_flags.Adapter. Each read returns a
 * Query that hands the cursor's columns, in SELECT order, to a caller-supplied mapper, and the
 * overloads without a mapper build Feature_flags or NumberOfDistinctTargets rows. Each write runs
 * one statement through driver.execute and then calls notifyQueries with "feature_flags". Live
 * queries listening on that table name, including the two inner query classes, are then told to
 * re-run. The inner classes keep their bind values so every re-run binds the same tokens again.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime

/**
 * Holds the one adapter set used by every read and write. Values read back are decoded from the
 * strings that the same adapters' encode wrote. TransacterImpl supplies notifyQueries and
 * transaction support over the shared driver.
 */
public class FeatureFlagsQueries(
  driver: SqlDriver,
  private val feature_flagsAdapter: Feature_flags.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns only rows whose target is 'Device' and whose target value equals deviceToken, sorted
   * by flagKey descending. A null in column 0, 3, 4, 5 or 6 throws NullPointerException through
   * !!. Column 2 is decoded only when present, so a missing reason stays null. Column 7 is read as
   * a nullable Long and passed on as it is.
   */
  public fun <T : Any> deviceOnlyFlags(deviceToken: String, mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
    evaluationDetailsJsonBlob: String?,
    prerequisiteEvaluationsJsonBlob: String?
  ) -> T): Query<T> = DeviceOnlyFlagsQuery(deviceToken) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Shortcut that maps each row one-to-one into a Feature_flags, in the same field order as the
   * mapper parameters.
   */
  public fun deviceOnlyFlags(deviceToken: String): Query<Feature_flags> = deviceOnlyFlags(deviceToken) { flagKey, flagValueString, missingValueReason, flagValueType, flagTarget, flagTargetValue, updated_at_date_time_utc, valueExpirationHours, evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Each token picks rows for its own target type. A non-null token matches that exact value. A
   * null token matches every row of that target, because the paired "? IS NULL" test is then true.
   * For example, loggedInFlags("d1", null, null, null, null) returns the Device rows for d1 plus
   * every MerchantToken, UnitToken, PersonToken and CompositeLoggedInToken row. Columns are
   * decoded the same way as in deviceOnlyFlags.
   */
  public fun <T : Any> loggedInFlags(
    deviceToken: String?,
    merchantToken: String?,
    unitToken: String?,
    personToken: String?,
    compositeLoggedInToken: String?,
    mapper: (
      flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updated_at_date_time_utc: LocalDateTime,
      valueExpirationHours: Long?,
      evaluationDetailsJsonBlob: String?,
      prerequisiteEvaluationsJsonBlob: String?
    ) -> T,
  ): Query<T> = LoggedInFlagsQuery(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Shortcut that builds a Feature_flags per row from the ten mapped columns.
   */
  public fun loggedInFlags(
    deviceToken: String?,
    merchantToken: String?,
    unitToken: String?,
    personToken: String?,
    compositeLoggedInToken: String?,
  ): Query<Feature_flags> = loggedInFlags(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken) { flagKey, flagValueString, missingValueReason, flagValueType,
      flagTarget, flagTargetValue, updated_at_date_time_utc, valueExpirationHours,
      evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Reads every row with no filter and no ORDER BY, so row order is whatever the database returns.
   * The "feature_flags" entry in the table array is what lets writes in this class notify this
   * query.
   */
  public fun <T : Any> allFlags(mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
    evaluationDetailsJsonBlob: String?,
    prerequisiteEvaluationsJsonBlob: String?
  ) -> T): Query<T> = Query(-1118323763, arrayOf("feature_flags"), driver, "FeatureFlags.sq",
      "allFlags",
      "SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob FROM feature_flags") {
      // Same column-to-parameter mapping and null handling as deviceOnlyFlags and loggedInFlags.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  public fun allFlags(): Query<Feature_flags> = allFlags { flagKey, flagValueString,
      missingValueReason, flagValueType, flagTarget, flagTargetValue, updated_at_date_time_utc,
      valueExpirationHours, evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * COUNT(*) yields exactly one row even for an empty table, where it gives 0, so the !! on column
   * 0 does not meet a null.
   */
  public fun numberOfStoredFlags(): Query<Long> = Query(1980737725, arrayOf("feature_flags"),
      driver, "FeatureFlags.sq", "numberOfStoredFlags",
      "SELECT COUNT(*) FROM feature_flags") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Yields one row per flagTarget present in the table, and no row for a target with no flags.
   * Each target value counts once however many flag keys it has. For example, two flags for
   * merchant m1 and one for m2 give (MerchantToken, 2).
   */
  public fun <T : Any> numberOfDistinctTargets(mapper: (
    flagTarget: PersistedFlagTarget,
    numberOfTargetValues: Long
  ) -> T): Query<T> = Query(551477759, arrayOf("feature_flags"), driver, "FeatureFlags.sq",
      "numberOfDistinctTargets", """
      |SELECT
      |    flagTarget,
      |    COUNT(DISTINCT flagTargetValue) AS numberOfTargetValues
      | FROM feature_flags
      | GROUP BY flagTarget
      """.trimMargin()) { cursor ->
    mapper(
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!
    )
  }

  /**
   * Shortcut that wraps each grouped row in NumberOfDistinctTargets using named arguments.
   */
  public fun numberOfDistinctTargets(): Query<NumberOfDistinctTargets> =
      numberOfDistinctTargets { flagTarget, numberOfTargetValues ->
    NumberOfDistinctTargets(
      flagTarget = flagTarget,
      numberOfTargetValues = numberOfTargetValues
    )
  }

  /**
   * INSERT OR REPLACE removes any existing row that conflicts on a uniqueness constraint before
   * inserting, so re-saving a flag overwrites it instead of failing. updated_at_date_time_utc is
   * not in the column list, so its value comes from the table definition. Reads require it to be
   * non-null, and setUpdatedAt is the method here that writes it.
   */
  public fun insertFlag(feature_flags: Feature_flags): QueryResult<Long> {
    // The returned QueryResult carries the driver's count of affected rows.
    val result = driver.execute(-613446036, """
        |INSERT OR REPLACE INTO feature_flags (
        |   flagKey,
        |   flagValueString,
        |   missingValueReason,
        |   flagValueType,
        |   flagTarget,
        |   flagTargetValue,
        |   valueExpirationHours,
        |   evaluationDetailsJsonBlob,
        |   prerequisiteEvaluationsJsonBlob
        |  )
        |  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          // Bind indexes 0 to 8 follow the order of the column list above; reordering either one
          // alone would put values into the wrong columns.
          bindString(0, feature_flags.flagKey)
          bindString(1, feature_flags.flagValueString)
          // A null reason is bound as SQL NULL rather than passed to the adapter.
          bindString(2,
              feature_flags.missingValueReason?.let { feature_flagsAdapter.missingValueReasonAdapter.encode(it) })
          bindString(3,
              feature_flagsAdapter.flagValueTypeAdapter.encode(feature_flags.flagValueType))
          bindString(4, feature_flagsAdapter.flagTargetAdapter.encode(feature_flags.flagTarget))
          bindString(5, feature_flags.flagTargetValue)
          // valueExpirationHours may be null, and it is then stored as NULL.
          bindLong(6, feature_flags.valueExpirationHours)
          bindString(7, feature_flags.evaluationDetailsJsonBlob)
          bindString(8, feature_flags.prerequisiteEvaluationsJsonBlob)
        }
    // Runs after the statement so listeners on "feature_flags" re-query and see the new row;
    // without it, live Query results would stay stale.
    notifyQueries(-613446036) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Deletes the row(s) whose key, target and target value all match. The result is 0 when nothing
   * matches, and nothing fails.
   */
  public fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): QueryResult<Long> {
    // flagTarget is encoded with the same adapter used on insert so the string comparison can
    // match stored values.
    val result = driver.execute(184977502, """
        |DELETE FROM feature_flags
        |  WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?
        """.trimMargin(), 3) {
      bindString(0, flagKey)
      bindString(1, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      bindString(2, flagTargetValue)
    }
    notifyQueries(184977502) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Deletes every flag key stored for one target value, for example all flags of a single device
   * or person.
   */
  public fun deleteFlagsByTarget(flagTarget: PersistedFlagTarget, flagTargetValue: String):
      QueryResult<Long> {
    val result = driver.execute(-1421160515, """
        |DELETE FROM feature_flags
        | WHERE flagTarget = ?
        | AND flagTargetValue = ?
        """.trimMargin(), 2) {
          bindString(0, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
          bindString(1, flagTargetValue)
        }
    notifyQueries(-1421160515) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * The literal 'MerchantToken' and 'UnitToken' strings are compared with the stored column
   * directly. They only match if flagTargetAdapter encodes those targets to exactly these strings.
   */
  public fun deleteMerchantAndUnitFlags(merchantToken: String, unitToken: String): QueryResult<Long>
      {
    // Deletes merchant rows for merchantToken and unit rows for unitToken in one statement. Either
    // side may match nothing.
    val result = driver.execute(556488230, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'MerchantToken' AND flagTargetValue = ?) OR
        |         (flagTarget = 'UnitToken' AND flagTargetValue = ?)
        """.trimMargin(), 2) {
      bindString(0, merchantToken)
      bindString(1, unitToken)
    }
    notifyQueries(556488230) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Same literal-string rule as deleteMerchantAndUnitFlags, limited to merchant rows for one
   * token.
   */
  public fun deleteMerchantFlags(merchantToken: String): QueryResult<Long> {
    val result = driver.execute(832141549, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'MerchantToken' AND flagTargetValue = ?)
        """.trimMargin(), 1) {
      bindString(0, merchantToken)
    }
    notifyQueries(832141549) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Deletes person-level rows for one token, relying on the stored target string being
   * 'PersonToken'.
   */
  public fun deletePersonFlags(personToken: String): QueryResult<Long> {
    val result = driver.execute(-262466816, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'PersonToken' AND flagTargetValue = ?)
        """.trimMargin(), 1) {
      bindString(0, personToken)
    }
    notifyQueries(-262466816) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Sets only the timestamp of the row(s) matching key, target and target value. It affects 0 rows
   * when no such flag is stored.
   */
  public fun setUpdatedAt(
    newUpdatedAt: LocalDateTime,
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): QueryResult<Long> {
    val result = driver.execute(-1894930701, """
        |UPDATE feature_flags
        |  SET updated_at_date_time_utc = ?
        |  WHERE flagKey = ?
        |  AND flagTarget = ?
        |  AND flagTargetValue = ?
        """.trimMargin(), 4) {
          // The timestamp is stored as the adapter's string form, which the readers decode from
          // column 6.
          bindString(0,
              feature_flagsAdapter.updated_at_date_time_utcAdapter.encode(newUpdatedAt))
          bindString(1, flagKey)
          bindString(2, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
          bindString(3, flagTargetValue)
        }
    notifyQueries(-1894930701) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Keeps deviceToken so each execute, including re-runs after a notification, binds the same
   * value. Being an inner class gives it access to driver.
   */
  private inner class DeviceOnlyFlagsQuery<out T : Any>(
    public val deviceToken: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the "feature_flags" table name, which is the name every write in this class
     * passes to notifyQueries.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("feature_flags", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("feature_flags", listener = listener)
    }

    /**
     * Sorting by flagKey descending gives callers a stable order across re-runs.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1749155778, """
    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob
    |  FROM feature_flags
    |  WHERE flagTarget = 'Device' AND flagTargetValue = ?
    |  ORDER BY flagKey DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, deviceToken)
    }

    public override fun toString(): String = "FeatureFlags.sq:deviceOnlyFlags"
  }

  /**
   * Holds all five nullable tokens. On every execute they decide both the SQL text and the bound
   * values.
   */
  private inner class LoggedInFlagsQuery<out T : Any>(
    public val deviceToken: String?,
    public val merchantToken: String?,
    public val unitToken: String?,
    public val personToken: String?,
    public val compositeLoggedInToken: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("feature_flags", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("feature_flags", listener = listener)
    }

    /**
     * For each target the operator is "IS" when the token is null and "=" otherwise. With a null
     * token, for example, a clause reads "flagTargetValue IS NULL OR NULL IS NULL". Because the
     * text changes with which tokens are null, the statement is run with a null identifier instead
     * of a fixed one.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob
    |  FROM feature_flags
    |  WHERE (flagTarget = 'Device' AND (flagTargetValue ${if (deviceToken == null) "IS" else "="} ? OR ? IS NULL)) OR
    |        (flagTarget = 'MerchantToken' AND (flagTargetValue ${if (merchantToken == null)
        "IS" else "="} ? OR ? IS NULL)) OR
    |        (flagTarget = 'UnitToken' AND (flagTargetValue ${if (unitToken == null) "IS" else "="} ? OR ? IS NULL)) OR
    |        (flagTarget = 'PersonToken' AND (flagTargetValue ${if (personToken == null) "IS" else
        "="} ? OR ? IS NULL)) OR
    |        (flagTarget = 'CompositeLoggedInToken' AND (flagTargetValue ${if
        (compositeLoggedInToken != null) "=" else "IS"} ? OR ? IS NULL))
    |  ORDER BY flagKey DESC
    """.trimMargin(), mapper, 10) {
      // Each token fills two placeholders: the first is compared with flagTargetValue, the second
      // is the "? IS NULL" test that opens the clause to every value when the token is null.
      bindString(0, deviceToken)
      bindString(1, deviceToken)
      bindString(2, merchantToken)
      bindString(3, merchantToken)
      bindString(4, unitToken)
      bindString(5, unitToken)
      bindString(6, personToken)
      bindString(7, personToken)
      bindString(8, compositeLoggedInToken)
      bindString(9, compositeLoggedInToken)
    }

    public override fun toString(): String = "FeatureFlags.sq:loggedInFlags"
  }
}
