package com.squareup.payment

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Turns the fallback encryption key off for the merchant; off by default. */
object DisableFallbackKey : BooleanFeatureFlag(
  key = "disable-fallback-key",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
