/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that requests
 * a fresh firmware manifest after an update that changed only the TMS country. It is false unless
 * configured.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Asks for a new firmware manifest after an update that changed only the TMS country.",
)
object RefreshManifestAfterTmsOnlyUpdate : BooleanFeatureFlag(
  key = "cardreaders-refresh-manifest-after-tms-only-update",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
