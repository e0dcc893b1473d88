package com.squareup.systempermissions

/** Where the user stands on a permission, as [SystemPermissionsUtil.getStatus] works it out. */
enum class SystemPermissionStatus(
  /** Whether the system's prompt may still be shown for it. */
  val isAskable: Boolean,
) {
  GRANTED(false),
  NEVER_ASKED(true),
  /** Denied, and the system would still show its prompt again. */
  DENIED_USER_SET(true),
  /** Denied for good: only the app's settings screen can grant it now. */
  DENIED_USER_FIXED(false),
}
