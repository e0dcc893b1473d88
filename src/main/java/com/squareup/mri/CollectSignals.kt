package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Whether the MRI context carries the device's security signals at all (see [SignalsCollector]). */
object CollectSignals : BooleanFeatureFlag(
  key = "mri-collect-signals",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
