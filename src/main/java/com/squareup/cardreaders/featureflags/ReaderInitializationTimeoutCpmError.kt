/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that makes a
 * reader initialization timeout be reported as a CPM error. It is false unless configured
 * otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Reports a reader initialization timeout as a CPM error.",
)
object ReaderInitializationTimeoutCpmError : BooleanFeatureFlag(
  key = "cardreaders-reader-initialization-timeout-cpm-error",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
