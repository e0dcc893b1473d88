package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.crash.CrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Creates what BootstrapHelper starts the SDK with: the crash reporter, the app graph, the init event. */
interface ComponentCreator {
  fun getCrashReporter(): CrashReporter

  fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: CrashReporter,
    appServiceProvider: AppServiceProvider,
  ): CommonMobilePaymentsSdkComponent

  fun createInitEvent(
    envName: String,
    application: Application,
    appInitializationTimeMs: Long,
  ): MobilePaymentsSdkEs1Event
}
