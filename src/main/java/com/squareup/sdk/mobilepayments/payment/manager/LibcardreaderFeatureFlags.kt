/*
 * Exposes the merchant's libcardreader feature flags as a no-argument function, calling the
 * provider on every invocation.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider

internal class LibcardreaderFeatureFlags(
  private val provider: MerchantFeatureFlagProvider
) : () -> Map<String, Boolean> {
  override operator fun invoke(): Map<String, Boolean> = provider.libcardreaderFeatureFlags()
}
