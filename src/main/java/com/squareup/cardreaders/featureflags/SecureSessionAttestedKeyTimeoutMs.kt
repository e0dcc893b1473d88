/*
 * Declares an integer dynamic-configuration flag, read per logged-in merchant token, giving in
 * milliseconds how long to wait for the attested key's signature. The default of 5000 is 5
 * seconds.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Milliseconds to wait for the attested key to sign a secure session payload.",
)
object SecureSessionAttestedKeyTimeoutMs : IntFeatureFlag(
  key = "cardreaders-secure-session-attested-key-timeout-ms",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 5000,
)
