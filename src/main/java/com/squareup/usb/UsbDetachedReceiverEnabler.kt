/*
 * Keeps UsbDetachedReceiver's component enabled only while ForegroundActivityProvider reports a
 * resumed activity. The isActivityResumed flow is collected from scope entry onward, and each
 * value is applied to the receiver's ComponentName through PackageManager.
 */
package com.squareup.usb

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.ForegroundActivityProvider

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.launch

import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
class UsbDetachedReceiverEnabler(
  private val application: Application,
  private val activityProvider: ForegroundActivityProvider,
) : Scoped {
  private val packageManager =
    application.packageManager


  override fun onEnterScope(scope: MortarScope) {
    // The receiver is only enabled while an activity is resumed.
    scope.asCoroutineScope().launch {
      // Each emission rewrites the setting, even when the value is the same as the one before.
      activityProvider.isActivityResumed.collect { running ->
        toggleUsbDetachedReceiver(running)
      }
    }
  }


  override fun onExitScope() {
    super.onExitScope()
  }

  fun toggleUsbDetachedReceiver(isEnabled: Boolean) {
    // For example, true maps to COMPONENT_ENABLED_STATE_ENABLED and false to
    // COMPONENT_ENABLED_STATE_DISABLED. The default state from the manifest is never restored
    // here.
    val newState = if (isEnabled) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
    val receiver = ComponentName(application.packageName, UsbDetachedReceiver::class.java.name)
    // DONT_KILL_APP keeps Android from killing the running app when the component state changes.
    packageManager.setComponentEnabledSetting(
      receiver,
      newState,
      PackageManager.DONT_KILL_APP
    )
  }
}
