package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Tells the reader stack to read its feature flags again whenever the SDK's logged-in status
 * changes: the reader flags come with the merchant's account status (see MerchantFeatureFlagProvider).
 */
internal class MobilePaymentsSdkFeatureFlagNotifier(
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
) : FeatureFlagNotifier {
  override val featureFlagUpdates: Flow<Unit> = authHolder.loggedInStatus().map { }
}
