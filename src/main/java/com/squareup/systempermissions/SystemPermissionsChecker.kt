package com.squareup.systempermissions

/** Tells whether a [SystemPermission] is granted to the app. */
interface SystemPermissionsChecker {
  fun hasPermission(permission: SystemPermission): Boolean
}
