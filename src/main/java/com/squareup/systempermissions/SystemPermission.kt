package com.squareup.systempermissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

/** A runtime permission the app asks for, with the Android permission names it stands for. */
enum class SystemPermission(vararg permissionNames: String) {
  LOCATION(ACCESS_FINE_LOCATION),
  PHONE(READ_PHONE_STATE),
  ;

  val permissionNames: List<String> = permissionNames.toList()

  /** True when every one of [permissionNames] is granted. */
  fun hasPermission(context: Context): Boolean = permissionNames.all { isGranted(context, it) }

  companion object {
    fun isGranted(context: Context, permissionName: String): Boolean =
      ContextCompat.checkSelfPermission(context, permissionName) == PERMISSION_GRANTED
  }
}
