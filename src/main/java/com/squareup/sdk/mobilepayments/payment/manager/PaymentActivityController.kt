/*
 * Tracks the one payment activity across its lifecycle callbacks, launches it at most once while a
 * launch is pending, and finishes it on request. The activity reference and two flags are shared
 * state. onActivityCreated resets both flags. finishPaymentActivityIfRunning marks the next
 * finishing pause as expected, so only a finish that did not come through this class reaches
 * cancelHandler. runSecurityChecks acts on whichever activity was last created.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.ToastFactory
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@Inject
internal class PaymentActivityController(
    private val toastFactory: ToastFactory
) {

    /**
     * Last activity reported by onActivityCreated; runSecurityChecks and isSystemSettingEnabled
     * read it.
     */
    private var activity: Activity? = null
    /**
     * Only onActivityCreated clears this, so repeated start calls before creation launch a single
     * activity.
     */
    private var activityScheduledToStart: Boolean = false
    /**
     * True from finishPaymentActivityIfRunning until the next create or destroy.
     */
    private var expectingFinish: Boolean = false

    var cancelHandler: (() -> Unit)? = null

    fun onActivityCreated(activity: Activity) {
        this.activity = activity
        activityScheduledToStart = false
        expectingFinish = false
    }

    /**
     * A pause that is not finishing, such as moving to the background, never cancels.
     */
    fun onActivityPaused(isFinishing: Boolean) {
        if (!expectingFinish && isFinishing) {
            cancelHandler?.invoke()
        }
    }

    fun onActivityDestroyed(activity: Activity) {
        // An older activity finished by finishPaymentActivityIfRunning leaves a newer one in place.
        if (this.activity === activity) this.activity = null
        expectingFinish = false
    }

    fun finishPaymentActivityIfRunning() {
        expectingFinish = true
        activity?.finish()
        // Cleared right away instead of at destroy, so startActivityIfNotRunning can launch a
        // replacement at once.
        activity = null
    }

    fun startActivityIfNotRunning(context: Context) {
        if (!activityScheduledToStart && activity == null) {
            activityScheduledToStart = true
            MobilePaymentsSdkPaymentActivity.start(context)
        }
    }

    /**
     * On secure screens, rejects multi-window mode and touch-visualizing developer settings,
     * and toggles FLAG_SECURE on the activity window to match [isSecureScreen].
     */
    fun runSecurityChecks(isSecureScreen: Boolean): Boolean {
        // With no activity there is nothing to check, so the caller may proceed.
        val currentActivity = activity ?: return true
        if (isSecureScreen) {
            if (currentActivity.isInMultiWindowMode) {
                showErrorMessage(
                    currentActivity, R.string.mpsdk_no_multi_window_allowed
                )
                return false
            }
            if (isSystemSettingEnabled(SHOW_TOUCHES) || isSystemSettingEnabled(POINTER_LOCATION)) {
                showErrorMessage(
                    currentActivity, R.string.mpsdk_no_developer_touch_settings
                )
                return false
            }
        }
        val window = currentActivity.window
        // Cleared on non-secure screens so a flag set by an earlier secure screen does not stay
        // on.
        if (isSecureScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        return true
    }

    private fun showErrorMessage(
        activity: Activity,
        @StringRes message: Int
    ) {
        toastFactory.showText(activity.applicationContext.getString(message), Toast.LENGTH_LONG)
    }

    private fun isSystemSettingEnabled(setting: String): Boolean {
        return try {
            // Only a stored value of 1 counts as enabled; a missing setting counts as off.
            Settings.System.getInt(activity?.contentResolver, setting) == 1
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    companion object {
        const val POINTER_LOCATION = "pointer_location"
        const val SHOW_TOUCHES = "show_touches"
    }
}
