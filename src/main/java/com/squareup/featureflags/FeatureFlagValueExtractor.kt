/*
 * Turns a stored flag value, which may be null, into an ExtractedFlagValue that holds either the
 * real value or a fallback with a DefaultValueUsedReason. extractValueOrDefault serves primitive
 * flags and falls back to the registered default. It passes type matching to
 * extractPrimitiveFlagValue. extractJsonFlagValue serves JSON flags and falls back to an empty
 * map. Both use extractReasonForMissingValue, and both attach the evaluation and prerequisite
 * blobs only when the real value is returned. The class holds no state.
 */
package com.squareup.featureflags

import com.squareup.featureflags.jsonflags.FlatJsonType
import dev.zacsweers.metro.Inject

/**
 * Helps to extract a real [FlagValue] from the layers of abstractions.
 *
 * It checks if the [FlagValue] is expired and if it is of a type that matches the one specified
 * in the [FeatureFlagWithDefaultValue] instance.
 */
@Inject
class FeatureFlagValueExtractor {
  /**
   * Cases are settled in this order: missing, then expired, then type. A null input means the flag
   * was not loaded. For example, a stored IntValue checked against a Boolean default gives the
   * default with StoredForAnotherType.
   */
  fun <T> extractValueOrDefault(
    maybeFeatureFlagValue: FlagValue?,
    registeredFlag: FeatureFlagWithDefaultValue<T>,
    evaluationDetailsJsonBlob: String? = null,
    prerequisiteEvaluationsJsonBlob: String? = null
  ): ExtractedFlagValue<T> {
    @Suppress("UNCHECKED_CAST")
    return when (maybeFeatureFlagValue) {
      // The flag is missing because of an error, a misconfiguration or because it is not in the project.
      is FlagValue.MissingValue -> {
        val defaultValueReason = extractReasonForMissingValue(maybeFeatureFlagValue)
        ExtractedFlagValue(
          registeredFlag.defaultValue,
          maybeDefaultValueUsedReason = defaultValueReason
        )
      }
      // The flag value exists but may be expired.
      is FlagValue.WithValue<*> -> {
        // Expiry is checked before the type, so an expired value of the wrong type reports
        // FlagValueExpired.
        if (maybeFeatureFlagValue.isValueExpired) {
          ExtractedFlagValue(
            registeredFlag.defaultValue,
            DefaultValueUsedReason.FlagValueExpired
          )
        } else {
          // A JsonValue never yields its value here. JSON flags have to be read through
          // extractJsonFlagValue.
          when (maybeFeatureFlagValue) {
            is FlagValue.BooleanValue,
            is FlagValue.IntValue,
            is FlagValue.StringValue,
            is FlagValue.FloatValue -> extractPrimitiveFlagValue(
              maybeFeatureFlagValue,
              registeredFlag,
              evaluationDetailsJsonBlob,
              prerequisiteEvaluationsJsonBlob
            )
            is FlagValue.JsonValue ->
              ExtractedFlagValue(
                registeredFlag.defaultValue,
                DefaultValueUsedReason.StoredForAnotherType
              )
          }
        }
      }
      // If maybeFeatureFlagValue is null, the flag was not loaded.
      null -> ExtractedFlagValue(
        registeredFlag.defaultValue,
        DefaultValueUsedReason.FlagNotLoaded
      )
    }
  }

  /**
   * The when is an expression, so it must cover every MissingValueReason. A new reason needs its
   * own branch here before this compiles.
   */
  private fun extractReasonForMissingValue(
    maybeFeatureFlagValue: FlagValue.MissingValue
  ) = when (maybeFeatureFlagValue.reason) {
    FlagValue.MissingValue.MissingValueReason.FlagMisconfiguration ->
      DefaultValueUsedReason.MisconfiguredOnClient
    FlagValue.MissingValue.MissingValueReason.FlagNotInProject ->
      DefaultValueUsedReason.NotInProject
    FlagValue.MissingValue.MissingValueReason.ServiceError ->
      DefaultValueUsedReason.ServiceError
  }

  /**
   * With no registered default, an empty map is the fallback in every case that does not return
   * the stored JSON. Any non-JSON stored value gives StoredForAnotherType.
   */
  fun extractJsonFlagValue(
    maybeFeatureFlagValue: FlagValue?,
    evaluationDetailsJsonBlob: String? = null,
    prerequisiteEvaluationsJsonBlob: String? = null
  ): ExtractedFlagValue<Map<String, FlatJsonType>> {
    return if (maybeFeatureFlagValue is FlagValue.MissingValue) {
      val defaultValueReason = extractReasonForMissingValue(maybeFeatureFlagValue)
      ExtractedFlagValue(
        emptyMap(),
        maybeDefaultValueUsedReason = defaultValueReason
      )
    } else if (maybeFeatureFlagValue is FlagValue.JsonValue) {
      if (maybeFeatureFlagValue.isValueExpired) {
        ExtractedFlagValue(
          emptyMap(),
          DefaultValueUsedReason.FlagValueExpired
        )
      } else {
        ExtractedFlagValue(
          maybeFeatureFlagValue.flagValue,
          evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
          prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
        )
      }
    } else if (maybeFeatureFlagValue == null) {
      // The flag was not loaded.
      ExtractedFlagValue(
        emptyMap(),
        DefaultValueUsedReason.FlagNotLoaded
      )
    } else {
      ExtractedFlagValue(
        emptyMap(),
        DefaultValueUsedReason.StoredForAnotherType
      )
    }
  }

  /**
   * The runtime classes of the stored value and the default must match exactly. The !! throws if
   * the default is null. For example, a stored 3 against an Int default returns 3.
   */
  private fun <T> extractPrimitiveFlagValue(
    maybeFeatureFlagValue: FlagValue.WithValue<*>,
    registeredFlag: FeatureFlagWithDefaultValue<T>,
    evaluationDetailsJsonBlob: String?,
    prerequisiteEvaluationsJsonBlob: String?
  ): ExtractedFlagValue<T> {
    return if (
      maybeFeatureFlagValue.flagValue::class != registeredFlag.defaultValue!!::class
    ) {
      ExtractedFlagValue(
        registeredFlag.defaultValue,
        DefaultValueUsedReason.StoredForAnotherType
      )
    } else {
      // The class comparison above is what lets this unchecked cast to T hold at runtime.
      @Suppress("UNCHECKED_CAST")
      ExtractedFlagValue(
        maybeFeatureFlagValue.flagValue as T,
        evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
      )
    }
  }
}
