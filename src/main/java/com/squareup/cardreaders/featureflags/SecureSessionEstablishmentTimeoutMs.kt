/*
 * Declares an integer dynamic-configuration flag, read per logged-in merchant token, giving in
 * milliseconds how long a reader may take to set up its secure session. The default of 30000 is 30
 * seconds.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Milliseconds that a reader may take to establish its secure session.",
)
object SecureSessionEstablishmentTimeoutMs : IntFeatureFlag(
  key = "cardreaders-secure-session-establishment-timeout-ms",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 30000,
)
