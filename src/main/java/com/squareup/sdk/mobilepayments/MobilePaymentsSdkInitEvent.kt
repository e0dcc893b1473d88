package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Logged once the SDK is initialized: its environment, the host app, how long start-up took. */
data class MobilePaymentsSdkInitEvent(
  val environment: String,
  val hostPackageName: String,
  val appInitializationTimeMs: Long,
) : MobilePaymentsSdkEs1Event("MobilePaymentsSdk Initialized")
