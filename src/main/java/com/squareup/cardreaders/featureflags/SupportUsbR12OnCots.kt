/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that enables
 * R12 readers over USB on consumer devices. It is false unless configured otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Supports R12 readers over USB on consumer devices.",
)
object SupportUsbR12OnCots : BooleanFeatureFlag(
  key = "cardreaders-support-usb-r12-on-cots",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
