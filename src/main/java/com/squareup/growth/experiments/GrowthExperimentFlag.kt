package com.squareup.growth.experiments

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.growth.experiments.ExperimentDescription.Companion.INELIGIBLE
import com.squareup.growth.experiments.ExperimentDescription.Companion.UNASSIGNED

/** One treatment of an experiment; [key] is its variant name in the flag's value. */
interface TreatmentVariation {
  val key: String
}

/** Whose experiment it is: the app's (device), or a merchant's, unit's or person's. */
enum class ExperimentScope {
  App,
  Merchant,
  Unit,
  Person,
}

/**
 * A string flag whose value names the variant of [experimentName] that the target is in:
 * "control", a treatment's key, or "unassigned" / "ineligible" (the default) for no variant.
 */
abstract class GrowthExperimentFlag<TreatmentT : TreatmentVariation>(
  val experimentName: String,
  target: FeatureFlagTarget,
) : StringFeatureFlag(experimentName, target, UNASSIGNED) {
  /** The treatment whose key is [variantName]. */
  abstract fun experimentTreatment(variantName: String): TreatmentT

  fun isIneligibleKey(variantName: String): Boolean =
    variantName == UNASSIGNED || variantName == INELIGIBLE
}
