package com.squareup.cashroundingsettings

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/**
 * Rounds cash payments in US dollars to the nearest five cents when on (CAD and AUD always round).
 */
object EnableUsCashRoundingFeatureFlag : BooleanFeatureFlag(
  "enable-us-cash-rounding",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
