package com.squareup.sdk.mobilepayments.settings

import android.app.Activity
import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Follows the [MobilePaymentsSdkSettingsActivity] that shows the settings workflow: starts it once,
 * finishes it, and reports a finish that the settings didn't ask for (the user left) to the shown
 * screen's cancel handler.
 */
@SingleIn(AppScope::class)
@Inject
class SettingsActivityController {
  private var activity: Activity? = null
  private var cancelHandler: (() -> Unit)? = null
  private var expectingFinish = false
  private var activityScheduledToStart = false

  fun setCancelHandler(cancelHandler: () -> Unit) {
    this.cancelHandler = cancelHandler
  }

  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    activityScheduledToStart = false
  }

  fun onActivityPaused(isFinishing: Boolean) {
    if (!expectingFinish && isFinishing) {
      cancelHandler?.invoke()
    }
  }

  fun onActivityDestroyed(activity: Activity) {
    // An older activity finished by finishActivityIfRunning leaves a newer one in place.
    if (this.activity === activity) this.activity = null
    expectingFinish = false
  }

  fun finishActivityIfRunning() {
    // Set before finish() so that the pause that follows isn't taken for a cancel.
    expectingFinish = true
    activity?.finish()
    activity = null
    activityScheduledToStart = false
  }

  fun startActivityIfNotRunning(context: Context) {
    if (!activityScheduledToStart && activity == null) {
      activityScheduledToStart = true
      MobilePaymentsSdkSettingsActivity.start(context)
    }
  }
}
