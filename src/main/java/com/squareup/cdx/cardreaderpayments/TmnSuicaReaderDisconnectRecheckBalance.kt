package com.squareup.cdx.cardreaderpayments

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/**
 * When a Suica reader disconnects before any miryo data arrived, wait for a reader to come back
 * and check the card's balance again, instead of failing the payment; off by default.
 */
object TmnSuicaReaderDisconnectRecheckBalance : BooleanFeatureFlag(
  key = "tmn-suica-reader-disconnect-recheck-balance",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
