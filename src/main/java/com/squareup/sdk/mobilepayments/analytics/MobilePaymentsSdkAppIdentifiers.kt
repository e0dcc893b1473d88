package com.squareup.sdk.mobilepayments.analytics

import com.squareup.identifiers.AppIdentifiers
import com.squareup.identifiers.AppIdentifiers.AnalyticsProductName
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** The SDK as analytics and logs name it: its own product, serving no vertical in particular. */
@ContributesBinding(AppScope::class)
@Inject
class MobilePaymentsSdkAppIdentifiers : AppIdentifiers {
  override val verticalName: String? = null

  override val analyticsProductName: AnalyticsProductName = AnalyticsProductName.MobilePaymentsSdk
}
