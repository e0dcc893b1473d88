package com.squareup.sdk.mobilepayments.shared

/** The card reader feature flags that the account status gives the authorized merchant. */
interface MerchantFeatureFlagProvider {
  fun readerFwFeatureFlags(): Map<String, Boolean>

  fun libcardreaderFeatureFlags(): Map<String, Boolean>
}
