package com.squareup.ui.internal.utils.dialog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import com.squareup.ui.internal.utils.extensions.getActivity

/**
 * [ComponentDialog] implementation that tracks the activity hosting it while shown.
 * A dismiss can be intercepted through [onInterceptDismiss]; an intercepted dismiss is completed
 * when the host activity is destroyed. While the host activity is changing configuration the
 * dialog is dismissed right away.
 */
@Suppress("LeakingThis")
public abstract class ModalDialog(
  context: Context,
  themeResId: Int = 0
) : ComponentDialog(context, themeResId) {

  private var hostActivity: Activity? = null
  private var dismissed = false

  /**
   * This is set to true if the dialog is trying to dismiss and [onInterceptDismiss] returns true.
   * It is checked when the host activity is destroyed and by [dismissNow], which then only dismisses
   * while the content view is still attached.
   */
  private var dismissIntercepted = false

  private val callback = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
      // Callbacks registered on the application fire for every activity, so only the host's
      // destruction counts.
      if (activity === hostActivity && dismissIntercepted) {
        dismissNow()
      }
    }
  }

  override fun show() {
    dismissed = false
    super.show()

    // The host is read once the dialog is shown; dismissNow clears it and unregisters the
    // callback.
    hostActivity = window?.decorView?.context?.getActivity()
    hostActivity?.application?.registerActivityLifecycleCallbacks(callback)
  }

  final override fun dismiss(): Unit = when {
    // During a configuration change onInterceptDismiss is skipped and the dialog is dismissed at
    // once.
    hostActivity?.isChangingConfigurations == true -> dismissNow()

    else -> {
      // Kept so the destroy callback and dismissNow know a dismiss is pending.
      dismissIntercepted = onInterceptDismiss()
      if (!dismissIntercepted) dismissNow() else Unit
    }
  }

  /**
   * Called when [dismiss] is called and the activity is not changing configuration.
   * Returning false here causes the dismiss to continue.
   * Returning true indicates that the dismiss request was intercepted.
   * Returning true from this method requires that [dismissNow] is called when appropriate; it is also
   * called when the host activity is destroyed.
   */
  protected open fun onInterceptDismiss(): Boolean = false

  fun dismissNow() {
    // Stops a second super.dismiss(), for example from the destroy callback after an explicit
    // dismissNow().
    if (dismissed) return
    // Unregistering comes before the attachment check, so even when that check returns early no
    // later destroy callback reaches this method.
    hostActivity?.application?.unregisterActivityLifecycleCallbacks(callback)
    hostActivity = null

    val view = findViewById<View>(android.R.id.content)

    // After an intercepted dismiss, only dismiss while the content view is still attached.
    if (dismissIntercepted && view?.isAttachedToWindow != true) return

    dismissed = true
    super.dismiss()
  }
}
