/*
 * Exposes whether attestation is enabled by reading the flag client's latest value anew on each
 * property access.
 */
package com.squareup.tinysweeper

import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.Inject

@Inject
class TinysweeperFlags(
  private val featureFlagsClient: FeatureFlagsClient
) {
  val enableTinysweeperAttestation: Boolean
    get() = featureFlagsClient.latest(EnableTinysweeperAttestation).value
}
