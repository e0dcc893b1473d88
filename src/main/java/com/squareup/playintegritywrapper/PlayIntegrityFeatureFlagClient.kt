package com.squareup.playintegritywrapper

/** The feature flags that [PlayIntegrityRunner] reads. */
fun interface PlayIntegrityFeatureFlagClient {
  /** Whether an invalidated token provider is dropped so that the next warmup prepares a new one. */
  fun enableRewarmUp(): Boolean
}
