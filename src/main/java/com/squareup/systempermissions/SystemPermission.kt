package com.squareup.systempermissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** A runtime permission the app asks for, with the Android permission names it stands for. */
enum class SystemPermission(vararg permissionNames: String) {
  LOCATION(ACCESS_FINE_LOCATION),
  PHONE(READ_PHONE_STATE),
  ;

  val permissionNames: List<String> = permissionNames.toList()

  /** True when every one of [permissionNames] is granted. */
  fun hasPermission(context: Context): Boolean = permissionNames.all { isGranted(context, it) }

  /** True when the user denied it but the system would still show its prompt again. */
  fun hasSelectivelyDenied(activity: Activity): Boolean =
    permissionNames.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

  /** Shows the system's prompt; the result comes to the activity with [requestCode]. */
  fun requestPermission(activity: Activity, requestCode: Int) {
    ActivityCompat.requestPermissions(activity, permissionNames.toTypedArray(), requestCode)
  }

  companion object {
    fun isGranted(context: Context, permissionName: String): Boolean =
      ContextCompat.checkSelfPermission(context, permissionName) == PERMISSION_GRANTED
  }
}
