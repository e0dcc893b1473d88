/*
 * Keeps the activity window's FLAG_SECURE on while at least one keyed secure session is open, with
 * one instance per activity scope. Callers enter and leave sessions by key on the main thread, and
 * each change recomputes the flag. Session keys are written to the saved bundle and restored from
 * it, and the flag is reapplied whenever a view loads.
 */
package com.squareup.secure

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.squareup.dagger.ActivityScope
import com.squareup.mortar.android.Presenter
import com.squareup.mortar.android.bundler.BundleService
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority
import logcat.logcat

@SingleIn(ActivityScope::class)
@Inject
class SecureScopeManager(
    @Main
    private val mainThreadEnforcer: ThreadEnforcer
) : Presenter<Activity>() {
    /**
     * Null means unknown for the current view, so the next update always writes the flag.
     */
    private var isSecure: Boolean? = null

    /**
     * As a set, entering the same key twice counts once, and one leave removes it.
     */
    private val secureSessions: MutableSet<String> = mutableSetOf()

  /**
   * Extracts [BundleService] from [Activity].
   */
  override fun extractBundleService(view: Activity) = BundleService.getBundleService(view)

    override fun onLoad(savedInstanceState: Bundle?) {
        super.onLoad(savedInstanceState)
        savedInstanceState?.getStringArray(SESSIONS)?.let(secureSessions::addAll)
        isSecure = null // previous Activity may have had a different value.
        updateFlagSecure()
    }

    override fun onSave(outState: Bundle) {
        super.onSave(outState)
        outState.putStringArray(SESSIONS, secureSessions.toTypedArray())
    }

    fun enterSecureSession(key: String) {
        mainThreadEnforcer.confine()
        secureSessions.add(key)
        updateFlagSecure()
    }

    fun leaveSecureSession(key: String) {
        mainThreadEnforcer.confine()
        secureSessions.remove(key)
        updateFlagSecure()
    }

    private fun updateFlagSecure() {
        val shouldBeSecure = secureSessions.isNotEmpty()
        // Does nothing while no view is attached; onLoad reapplies the flag once one is.
        if (isSecure != shouldBeSecure && hasView()) {
            isSecure = shouldBeSecure
            if (isSecure!!) {
                logcat(priority = LogPriority.DEBUG, tag = "SecureScopeManager") { "Setting FLAG_SECURE [ON]" }
                requireView().window.addFlags(FLAG_SECURE)
            } else {
                logcat(priority = LogPriority.DEBUG, tag = "SecureScopeManager") { "Setting FLAG_SECURE [OFF]" }
                requireView().window.clearFlags(FLAG_SECURE)
            }
        }
    }

    companion object {
        private const val SESSIONS = "secure_sessions"
    }
}
