package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Whether the ValidateContext request carries a Play Integrity token of the device. */
object IncludePlayIntegrityToken : BooleanFeatureFlag(
  key = "mri-include-play-integrity-token",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
