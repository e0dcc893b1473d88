package com.squareup.featureflags

/** A flag that the app read, and what it read. */
data class ObservedFlag(
  val flag: String,
  val observedFlagValue: ObservedFlagValue,
)

/** What one read of a flag gave; the JSON blobs are kept as hashes only. */
data class ObservedFlagValue(
  val value: String,
  val defaultValueReason: String?,
  val evaluationDetailsJsonBlobHash: Int,
  val prerequisiteEvaluationsJsonBlobHash: Int,
  val resolutionSource: String?,
  val bundleFeatureLdValueAsString: String?,
)

/** Gives every flag the app has read so far, with the value last read. */
interface ProceduralFeatureFlagReads {
  fun getAllFlagReads(): List<ObservedFlag>
}
