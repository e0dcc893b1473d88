package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * ES2 event for feature flag reads.
 *
 * @property ld_features_viewed_flag_value The value of the feature flag as a string.
 * @property ld_features_viewed_flag_value_type The type of the feature flag value (e.g., "boolean", "string", "integer").
 * @property ld_features_viewed_flag_key The key of the feature flag.
 * @property ld_features_viewed_flag_target The target of the feature flag.
 * @property ld_features_viewed_is_default_value Whether the default value was used.
 * @property ld_features_viewed_default_value_reason The reason the default value was used, if applicable.
 * @property ld_features_viewed_evaluation_reason_json The evaluation reason of the feature flag, if available.
 * @property ld_features_viewed_prerequisites_json The prerequisite feature flag evaluation details, if available.
 * @property ld_features_viewed_resolution_source Where this value came from.
 * @property ld_features_viewed_bundle_feature_ld_value The LD value of the bundle feature as a string, if available.
 * @property ld_mobile_analytics_version The version of the mobile analytics schema.
 */
public class FeatureFlagReadEs2Event(
  flagName: String,
  flagValueAsString: String,
  flagValueType: String,
  flagTargetAsString: String,
  isDefaultValueUsed: Boolean,
  maybeDefaultValueUsedReason: String?,
  featureFlagEvaluationDetails: String?,
  prerequisiteEvaluationDetails: String?,
  resolutionSource: String?,
  bundleFeatureLdValueAsString: String?,
) : AppEvent(CATALOG_NAME) {
  /**
   * Each property copies one constructor argument under its field name, e.g. flagName becomes
   * ld_features_viewed_flag_key, so argument and field names differ.
   */
  public val ld_features_viewed_flag_value: String = flagValueAsString

  public val ld_features_viewed_flag_value_type: String = flagValueType

  public val ld_features_viewed_flag_key: String = flagName

  public val ld_features_viewed_flag_target: String = flagTargetAsString

  public val ld_features_viewed_is_default_value: Boolean = isDefaultValueUsed

  public val ld_features_viewed_default_value_reason: String? = maybeDefaultValueUsedReason

  /**
   * Stored exactly as given, with no parsing or check that it is JSON; null means no details were
   * supplied.
   */
  public val ld_features_viewed_evaluation_reason_json: String? = featureFlagEvaluationDetails

  public val ld_features_viewed_prerequisites_json: String? = prerequisiteEvaluationDetails

  public val ld_features_viewed_resolution_source: String? = resolutionSource

  public val ld_features_viewed_bundle_feature_ld_value: String? = bundleFeatureLdValueAsString

  /**
   * A fixed value rather than a constructor parameter, so every event reports 10, the same as
   * InitialValueComputedEs2Event.
   */
  public val ld_mobile_analytics_version: Long = 10L

  public companion object {
    /**
     * Every field name in this class starts with this catalog name.
     */
    private const val CATALOG_NAME = "ld_features_viewed"
  }
}
