package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.environment.Environment

/** The SDK's app-scoped dependency graph, as BootstrapHelper uses it. */
interface CommonMobilePaymentsSdkComponent {
  fun inject(bootstrapHelper: BootstrapHelper)

  fun analytics(): MobilePaymentsSdkAnalytics

  fun environment(): Environment

  fun loggedInComponent(): MobilePaymentsSdkLoggedInComponent
}
