package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.IntFeatureFlag
import dev.zacsweers.metro.Inject

/** Whether a report saved by an earlier run is used instead of testing the keystore again. */
@Inject
class UseCachedCompatibilityReportFeatureFlag(private val featureFlagsClient: FeatureFlagsClient) {
  fun isEnabled(): Boolean = featureFlagsClient.latest(UseCachedCompatibilityReport).value

  object UseCachedCompatibilityReport : BooleanFeatureFlag(
    key = "use-cached-ecr-compatibility-report",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
}

/** The bounds that the keystore tests hold a device to. */
@Inject
class KeyProvisionCompatibilityCheckerConfig(private val featureFlagsClient: FeatureFlagsClient) {
  /** The lowest keymaster version whose secure key import is trusted. */
  val minKeymasterVersion: Int
    get() = featureFlagsClient.latest(MinKeymasterVersion).value

  /** The size in bits of the RSA key that test keys are wrapped for. */
  val clientKeySize: Int
    get() = featureFlagsClient.latest(ClientKeySizeBits).value

  object MinKeymasterVersion : IntFeatureFlag(
    key = "ecr-min-keymaster-version",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = 4,
  )

  object ClientKeySizeBits : IntFeatureFlag(
    key = "ecr-client-key-size-bits",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = 2048,
  )
}
