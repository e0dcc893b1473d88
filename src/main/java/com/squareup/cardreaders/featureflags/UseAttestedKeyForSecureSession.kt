/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that has
 * secure session payloads signed with the device's attested key. It is false unless configured
 * otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Signs secure session payloads with the device's attested key.",
)
object UseAttestedKeyForSecureSession : BooleanFeatureFlag(
  key = "cardreaders-use-attested-key-for-secure-session",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
