package com.squareup.systempermissions

import android.app.Application
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Asks Android whether the app holds each of the permission's names. */
@ContributesBinding(AppScope::class)
@Inject
class AndroidSystemPermissionsChecker(private val application: Application) : SystemPermissionsChecker {
  override fun hasPermission(permission: SystemPermission): Boolean = permission.hasPermission(application)
}
