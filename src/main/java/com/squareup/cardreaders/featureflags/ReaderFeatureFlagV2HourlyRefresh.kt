/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that makes the
 * reader's feature flags be sent again every hour. It is false unless configured otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Sends the reader's feature flags again every hour.",
)
object ReaderFeatureFlagV2HourlyRefresh : BooleanFeatureFlag(
  key = "cardreaders-reader-feature-flag-v2-hourly-refresh",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
