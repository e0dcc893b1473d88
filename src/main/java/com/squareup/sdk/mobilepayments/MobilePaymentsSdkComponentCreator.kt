package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.crash.CrashReporter
import com.squareup.log.LogcatOnlyCrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import dev.zacsweers.metro.createGraphFactory

/**
 * Creates the SDK's app graph ([MobilePaymentsSdkComponent]) for BootstrapHelper. Crashes are
 * written to the log: the SDK reports to no crash service of its own here.
 */
class MobilePaymentsSdkComponentCreator(private val application: Application) : ComponentCreator {
  override fun getCrashReporter(): CrashReporter = LogcatOnlyCrashReporter

  override fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: CrashReporter,
    appServiceProvider: AppServiceProvider,
  ): CommonMobilePaymentsSdkComponent =
    createGraphFactory<MobilePaymentsSdkComponent.Factory>()
      .create(application, applicationId, crashReporter, appServiceProvider)

  override fun createInitEvent(
    envName: String,
    application: Application,
    appInitializationTimeMs: Long,
  ): MobilePaymentsSdkEs1Event =
    MobilePaymentsSdkInitEvent(envName, application.packageName, appInitializationTimeMs)
}
