package com.squareup.cdx.payment

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/**
 * Hands swipes on a reader that can translate them (R4) to the secure payment engine, instead of
 * decoding them on the device; off by default.
 */
object ForwardR4SwipeToSpe : BooleanFeatureFlag(
  key = "forward-r4-swipe-to-spe",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
