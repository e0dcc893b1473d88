package com.squareup.enabledflags

/** One read of a feature flag: which flag, the value read, and how that value was arrived at. */
data class FlagInfo(
  /** The flag is one of those that crash reports list (see [BugsnagFlagsObserver]). */
  val isPrioritizedInBugsnag: Boolean,
  val name: String,
  val valueAsString: String,
  val flagValueType: String,
  /** Why the default value was read instead of a loaded one; null when a loaded value was read. */
  val defaultValueReason: String?,
  val featureFlagTarget: String,
  val evaluationDetailsJsonBlob: String? = null,
  val prerequisiteEvaluationsJsonBlob: String? = null,
  val resolutionSource: String? = null,
  /** For a bundle feature flag, the value that the flag service alone gave. */
  val bundleFeatureLdValueAsString: String? = null,
)
