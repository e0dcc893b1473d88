/*
 * Declares an integer dynamic-configuration flag, read per logged-in merchant token, giving in
 * milliseconds how long a reader may take to initialize. The default of 60000 is 60 seconds.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Milliseconds that a reader may take to initialize.",
)
object ReaderInitializationTimeoutDurationMs : IntFeatureFlag(
  key = "cardreaders-reader-initialization-timeout-duration-ms",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 60000,
)
