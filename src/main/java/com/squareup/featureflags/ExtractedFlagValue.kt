package com.squareup.featureflags

/**
 * @param maybeDefaultValueUsedReason null means some real flag value was used, non-null means the
 * default was used for some reason.
 * @param evaluationDetailsJsonBlob Raw JSON string returned from the provider, or null.
 */
data class ExtractedFlagValue<T>(
  val value: T,
  val maybeDefaultValueUsedReason: DefaultValueUsedReason? = null,
  val evaluationDetailsJsonBlob: String? = null,
  val prerequisiteEvaluationsJsonBlob: String? = null,
)
