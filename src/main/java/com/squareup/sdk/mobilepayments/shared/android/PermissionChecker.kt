package com.squareup.sdk.mobilepayments.shared.android

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/** Whether the host app holds the permissions that pairing and reading cards need. */
@SingleIn(AppScope::class)
@Inject
class PermissionChecker(private val application: Application) {
  fun isGranted(permission: Permission): Boolean = permission.permissions.all(::granted)

  /** Android 12 and later ask for Bluetooth scan and connect; earlier versions grant Bluetooth at install. */
  fun bluetoothPermissionIsGranted(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
      (granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT))

  private fun granted(name: String) =
    application.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
}
