/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that sends the
 * merchant's preferred firmware update time to readers supporting it. It is false unless
 * configured otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Sends the merchant's preferred firmware update time to readers that support it.",
)
object SendFwupPreferredTriggerOffset : BooleanFeatureFlag(
  key = "cardreaders-send-fwup-preferred-trigger-offset",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
