/*
 * Derives the value-type label sent with a flag read from the flag's concrete subtype.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.StringFeatureFlag

internal fun FeatureFlag.toFlagValueType(): String {
  // Exhaustive over FeatureFlag's subtypes, so it needs no fallback; a FlatJsonFeatureFlag of any
  // type argument reports "json".
  return when (this) {
    is BooleanFeatureFlag -> "boolean"
    is IntFeatureFlag -> "integer"
    is FloatFeatureFlag -> "float"
    is StringFeatureFlag -> "string"
    is FlatJsonFeatureFlag<*> -> "json"
  }
}
