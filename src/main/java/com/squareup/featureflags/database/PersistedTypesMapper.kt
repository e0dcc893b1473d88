/*
 * Converts feature flag variations to and from rows of the feature_flags table. Reading goes
 * through toFeatureFlagVariation, or through the mapper returned by
 * toFeatureFlagVariationWithLoggedInTokens. It maps the stored target to a variation target,
 * parses the target token, and rebuilds the typed flag value, checking its expiration against the
 * injected clock. Writing goes through toDbRow, which flattens a FlagValue into a value string, a
 * type tag, an optional missing reason and optional expiration hours. The stored type tag decides
 * how the value string is parsed back, and JSON values pass through the injected
 * FlatJsonTypeParser in both directions.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.toCompositeLoggedInTokenFromSerializedString
import dev.zacsweers.metro.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Inject public class PersistedTypesMapper(
  @FeatureFlagsTime private val clock: Clock,
  private val jsonFlagValueParser: FlatJsonTypeParser
) {

  /**
   * Returns a function reference whose ten parameters follow the same column order as the
   * Feature_flags row built in toDbRow, so it can act as a row mapper; for any logged-in target it
   * ignores the stored target value and substitutes loggedInTokensString, while Device rows keep
   * their stored value.
   */
  public fun toFeatureFlagVariationWithLoggedInTokens(
    loggedInTokensString: String
  ):
      (String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String, LocalDateTime, Long?, String?, String?) -> FeatureFlagVariation {
    fun temp(
      flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updatedAtUtc: LocalDateTime,
      valueExpirationHours: Long?,
      evaluationDetailsJsonBlob: String?,
      prerequisiteEvaluationsJsonBlob: String?
    ) = toFeatureFlagVariation(
        flagKey = flagKey,
        flagValueString = flagValueString,
        missingValueReason = missingValueReason,
        flagValueType = flagValueType,
        flagTarget = flagTarget,
        flagTargetValue =
          // Logged in targets always use the supplied logged in tokens, so the
          // flag target value matches its target type.
          when (flagTarget) {
            PersistedFlagTarget.MerchantToken,
            PersistedFlagTarget.UnitToken,
            PersistedFlagTarget.PersonToken,
            PersistedFlagTarget.CompositeLoggedInToken -> loggedInTokensString
            PersistedFlagTarget.Device -> flagTargetValue
          },
        updatedAtUtc = updatedAtUtc,
        valueExpirationHours = valueExpirationHours,
        evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
    )
    return ::temp
  }

  public fun toFeatureFlagVariation(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updatedAtUtc: LocalDateTime,
    valueExpirationHours: Long? = null,
    evaluationDetailsJsonBlob: String? = null,
    prerequisiteEvaluationsJsonBlob: String? = null
  ): FeatureFlagVariation {
    val targetType = flagTarget.toFeatureFlagTarget()
    val target = flagTarget.toFeatureFlagTarget()
    // Composite targets parse the serialized string into a composite token, while the device
    // target wraps the raw string unchanged.
    val variationTargetValue = when (targetType) {
      FeatureFlagVariationTarget.CompositeToken ->
        FeatureFlagTargetValue.CompositeToken(toCompositeLoggedInTokenFromSerializedString(flagTargetValue))
      FeatureFlagVariationTarget.DeviceToken -> FeatureFlagTargetValue.DeviceToken(flagTargetValue)
    }
    return FeatureFlagVariation(
        flagKey = flagKey,
        forTarget = target,
        targetValue = variationTargetValue,
        flagValue = extractFlagValue(
            flagValueType = flagValueType,
            maybeFlagValue = flagValueString,
            maybeMissingValue = missingValueReason,
            valueExpiration = valueExpirationHours,
            lastUpdatedAtUtc = updatedAtUtc
        ),
        evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Only InHours expirations store their hour count; Never and every MissingValue store null,
   * which reads back as Never. The already-expired flag is not stored, because flagValueExpiration
   * recomputes it on read from the updated time.
   */
  public fun toDbRow(featureFlag: FeatureFlagVariation): Feature_flags {
    val flagValue = featureFlag.flagValue
    val valueExpirationHours: Int?
    val missingValueReason: PersistedMissingValueReason?
    val flagValueAsString: String?
    val flagValueType: PersistedFlagValueType
    when (flagValue) {
      is FlagValue.BooleanValue -> {
        // Boolean toString yields exactly "true" or "false", the only strings toBooleanStrict
        // accepts when the row is read back.
        flagValueAsString = flagValue.flagValue.toString()
        flagValueType = PersistedFlagValueType.Bool
        missingValueReason = null
        valueExpirationHours = when (val expiration = flagValue.valueExpiration) {
          is FlagValueExpiration.InHours -> expiration.hours
          FlagValueExpiration.Never -> null
        }
      }
      is FlagValue.IntValue -> {
        flagValueAsString = flagValue.flagValue.toString()
        flagValueType = PersistedFlagValueType.Int
        missingValueReason = null
        valueExpirationHours = when (val expiration = flagValue.valueExpiration) {
          is FlagValueExpiration.InHours -> expiration.hours
          FlagValueExpiration.Never -> null
        }
      }
      is FlagValue.StringValue -> {
        flagValueAsString = flagValue.flagValue
        flagValueType = PersistedFlagValueType.String
        missingValueReason = null
        valueExpirationHours = when (val expiration = flagValue.valueExpiration) {
          is FlagValueExpiration.InHours -> expiration.hours
          FlagValueExpiration.Never -> null
        }
      }
      is FlagValue.FloatValue -> {
        flagValueAsString = flagValue.flagValue.toString()
        flagValueType = PersistedFlagValueType.Float
        missingValueReason = null
        valueExpirationHours = when (val expiration = flagValue.valueExpiration) {
          is FlagValueExpiration.InHours -> expiration.hours
          FlagValueExpiration.Never -> null
        }
      }
      is FlagValue.JsonValue -> {
        // The map is stored as the parser's serialized string and restored on read through
        // parseString.
        flagValueAsString = jsonFlagValueParser.serializeFlatJson(flagValue.flagValue)
        flagValueType = PersistedFlagValueType.FlatJson
        missingValueReason = null
        valueExpirationHours = when (val expiration = flagValue.valueExpiration) {
          is FlagValueExpiration.InHours -> expiration.hours
          FlagValueExpiration.Never -> null
        }
      }
      is FlagValue.MissingValue -> {
        // A missing value has no value string; on read, the reason column must be non-null
        // instead.
        flagValueAsString = null
        flagValueType = PersistedFlagValueType.NoValue
        missingValueReason = flagValue.reason.toPersistedMissingValue()
        valueExpirationHours = null
      }
    }

    // Arguments are positional and must follow the table's column order; every logged-in target is
    // written as CompositeLoggedInToken.
    return Feature_flags(
        featureFlag.flagKey,
        flagValueAsString,
        missingValueReason,
        flagValueType,
        featureFlag.forTarget.toPersistedTarget(),
        featureFlag.targetValue.tokenString,
        LocalDateTime.MIN,
        valueExpirationHours?.toLong(),
        featureFlag.evaluationDetailsJsonBlob,
        featureFlag.prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Four logged-in targets collapse to CompositeToken, so a row stored as MerchantToken reads back
   * as CompositeToken and is written again as CompositeLoggedInToken.
   */
  private fun PersistedFlagTarget.toFeatureFlagTarget(): FeatureFlagVariationTarget {
    return when (this) {
      PersistedFlagTarget.MerchantToken,
      PersistedFlagTarget.UnitToken,
      PersistedFlagTarget.PersonToken,
      PersistedFlagTarget.CompositeLoggedInToken -> FeatureFlagVariationTarget.CompositeToken
      PersistedFlagTarget.Device -> FeatureFlagVariationTarget.DeviceToken
    }
  }

  private fun FeatureFlagVariationTarget.toPersistedTarget(): PersistedFlagTarget {
    return when (this) {
      FeatureFlagVariationTarget.CompositeToken -> PersistedFlagTarget.CompositeLoggedInToken
      FeatureFlagVariationTarget.DeviceToken -> PersistedFlagTarget.Device
    }
  }

  private fun extractFlagValue(
    flagValueType: PersistedFlagValueType,
    maybeFlagValue: String?,
    maybeMissingValue: PersistedMissingValueReason?,
    valueExpiration: Long?,
    lastUpdatedAtUtc: LocalDateTime
  ): FlagValue {
    // Expiration is computed even for NoValue rows, where MissingValue has no slot for it and it
    // is dropped.
    val expiration = flagValueExpiration(
        valueExpiration,
        lastUpdatedAtUtc
    )
    // Every type except NoValue needs a non-null string, and a null one throws
    // NullPointerException. A stored "abc" typed Int throws NumberFormatException, and Bool
    // accepts only "true" or "false", throwing IllegalArgumentException for anything else.
    return when (flagValueType) {
      PersistedFlagValueType.String -> {
        FlagValue.StringValue(maybeFlagValue!!, expiration)
      }
      PersistedFlagValueType.Int -> {
        FlagValue.IntValue(maybeFlagValue!!.toInt(), expiration)
      }
      PersistedFlagValueType.Bool -> {
        FlagValue.BooleanValue(maybeFlagValue!!.toBooleanStrict(), expiration)
      }
      PersistedFlagValueType.Float -> {
        FlagValue.FloatValue(maybeFlagValue!!.toFloat(), expiration)
      }
      PersistedFlagValueType.NoValue -> {
        // A NoValue row with a null reason fails here with IllegalArgumentException carrying this
        // message.
        requireNotNull(maybeMissingValue) {
          "Feature Flag was persisted with $flagValueType type, but missingValueReason was null"
        }
        val missingValueReason = maybeMissingValue.toMissingValueReason()
        FlagValue.MissingValue(missingValueReason)
      }
      PersistedFlagValueType.FlatJson -> {
        val parsedMap = jsonFlagValueParser.parseString(maybeFlagValue!!)
        FlagValue.JsonValue(parsedMap, expiration)
      }
    }
  }

  private fun flagValueExpiration(
    valueExpiration: Long?,
    lastUpdatedAtUtc: LocalDateTime
  ): FlagValueExpiration {
    // Only positive hours count, so null, 0 or negative values mean Never. Example: updated at
    // 08:00 with 24 hours gives an expiry of 08:00 the next day; at 09:00 that day now is later,
    // so the value is expired, but at exactly 08:00 it is not, because the comparison is strict.
    val flagValueExpiration = if (valueExpiration != null && valueExpiration > 0) {
      val expirationTimeUtc = lastUpdatedAtUtc.plusHours(valueExpiration)
      // The clock is moved to UTC so that LocalDateTime.now gives UTC wall time, comparable with
      // the stored UTC timestamp.
      val currentTimeAtUtcClock = clock.withZone(ZoneId.of("UTC"))
      val timeNowUtc = LocalDateTime.now(currentTimeAtUtcClock)
      val isValueAlreadyExpired = timeNowUtc > expirationTimeUtc
      FlagValueExpiration.InHours(valueExpiration.toInt(), isValueAlreadyExpired)
    } else {
      FlagValueExpiration.Never
    }
    return flagValueExpiration
  }

  /**
   * Both reason mappings are one-to-one inverses, so a missing reason survives a write and read
   * unchanged.
   */
  private fun PersistedMissingValueReason.toMissingValueReason(): MissingValueReason {
    return when (this) {
      PersistedMissingValueReason.Misconfiguration -> MissingValueReason.FlagMisconfiguration
      PersistedMissingValueReason.NotInProject -> MissingValueReason.FlagNotInProject
      PersistedMissingValueReason.ServiceError -> MissingValueReason.ServiceError
    }
  }

  private fun MissingValueReason.toPersistedMissingValue(): PersistedMissingValueReason {
    return when (this) {
      MissingValueReason.FlagMisconfiguration -> PersistedMissingValueReason.Misconfiguration
      MissingValueReason.FlagNotInProject -> PersistedMissingValueReason.NotInProject
      MissingValueReason.ServiceError -> PersistedMissingValueReason.ServiceError
    }
  }
}
