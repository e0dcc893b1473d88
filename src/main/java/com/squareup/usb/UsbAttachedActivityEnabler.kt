package com.squareup.usb

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.ForegroundActivityProvider
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * Enables this app's activities that open when a USB device is attached while an activity of the
 * app is resumed, and disables them otherwise, so attaching a reader opens nothing while the app
 * is in the background. Registered by [UsbAttachedActivityEnablerMultibindingScopedContributions].
 */
class UsbAttachedActivityEnabler(
  private val application: Application,
  private val activityProvider: ForegroundActivityProvider,
) : Scoped {
  private val packageManager = application.packageManager

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      activityProvider.isActivityResumed.collect { resumed -> toggleUsbAttachedActivities(resumed) }
    }
  }

  fun toggleUsbAttachedActivities(isEnabled: Boolean) {
    val newState = if (isEnabled) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
    // Disabled activities must be found too, to enable them again.
    val attachedActivities = packageManager.queryIntentActivities(
      Intent(ACTION_USB_DEVICE_ATTACHED).setPackage(application.packageName),
      PackageManager.MATCH_DISABLED_COMPONENTS
    )
    for (info in attachedActivities) {
      packageManager.setComponentEnabledSetting(
        ComponentName(application.packageName, info.activityInfo.name),
        newState,
        PackageManager.DONT_KILL_APP
      )
    }
  }
}
