package com.squareup.crash

/** One feature's state, as a line in the FEATURES tab of crash reports. */
interface FeaturesCrashMetadata {
  fun toCrashMetadataString(): String

  /** Gives the feature states that a part of the app reports. */
  interface Provider {
    fun provideCrashFeatureMetadata(): List<FeaturesCrashMetadata>
  }
}
