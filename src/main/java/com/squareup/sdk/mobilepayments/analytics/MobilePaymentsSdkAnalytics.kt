package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.util.ProductVersionName
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority
import logcat.logcat

/**
 * The SDK's analytics: every event the SDK's classes log, with the app context (application id,
 * the host app's name and version, the SDK's version) and the payment being tracked. Square's
 * event streams are not reachable from here, so each event is written to the log.
 */
@SingleIn(AppScope::class)
@Inject
class MobilePaymentsSdkAnalytics(
  application: Application,
  @ReaderSdkApplicationId val applicationId: String,
  @ProductVersionName val mobilePaymentsSdkVersion: String,
) {
  val third_party_app_name: String? = application.applicationInfo?.loadLabel(application.packageManager)?.toString()
  val third_party_app_version: String? =
    runCatching { application.packageManager.getPackageInfo(application.packageName, 0).versionName }.getOrNull()

  /** The payment attempt that the events logged now belong to, if one is running. */
  var payment_tracking_id: String? = null

  fun logEvent(event: MobilePaymentsSdkEs1Event) = record("es1", event.value, event)

  fun logEvent(event: MobilePaymentsSdkEs2Event) = record("es2", event.catalog, event)

  fun logEvent(event: MobilePaymentsSdkLogEventWithEs1) = record("log", event.toEs1Event().value, event.toLogEvent())

  private fun record(stream: String, name: String, event: Any) {
    logcat("MobilePaymentsSdk", LogPriority.DEBUG) {
      "$stream $name ${payment_tracking_id?.let { "[$it] " }.orEmpty()}$event"
    }
  }
}
