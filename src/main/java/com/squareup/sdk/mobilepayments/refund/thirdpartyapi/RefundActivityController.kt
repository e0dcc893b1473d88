package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.app.Activity
import android.content.Context
import com.squareup.dagger.LoggedInScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Monitors the presence of the [MobilePaymentsSdkRefundActivity] and provides methods
 * to control and finish it.
 */
@SingleIn(LoggedInScope::class)
@Inject
class RefundActivityController {
  /**
   * Only set between onActivityCreated and onActivityDestroyed, or until finishActivityIfRunning
   * clears it.
   */
  private var activity: Activity? = null
  var cancelHandler: (() -> Unit)? = null

  private var expectingFinish: Boolean = false
  private var activityScheduledToStart: Boolean = false

  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    this.activityScheduledToStart = false
  }

  fun onActivityPaused(isFinishing: Boolean) {
    if (!this.expectingFinish && isFinishing) {
      // The activity is finishing without us having asked for it, so treat it as a cancel.
      cancelHandler?.invoke()
    }
  }

  fun onActivityDestroyed(activity: Activity) {
    // The activity was finished which may have been by us or by the user. An older one finished by
    // us leaves a newer running activity in place.
    if (this.activity === activity) this.activity = null
    // Reset so that a later finish we did not ask for counts as a cancel again.
    this.expectingFinish = false
  }

  fun finishActivityIfRunning() {
    // Set before finish() so the pause that follows with isFinishing is not reported to
    // cancelHandler as a cancel.
    expectingFinish = true
    activity?.finish()
    // Cleared at once, so startActivityIfNotRunning can start a new activity before the old one is
    // destroyed.
    activity = null
  }

  fun startActivityIfNotRunning(context: Context) {
    if (!activityScheduledToStart && activity == null) {
      // Mark the activity as scheduled to start, so that we ensure it only gets started once.
      activityScheduledToStart = true
      MobilePaymentsSdkRefundActivity.start(context)
    }
  }
}
