@file:JvmName("DeviceIdKt")

package com.squareup.deviceid

/**
 * Converts this ID to the string representation used to pass around on the server.
 */
fun DeviceId.toServerDeviceId(): String {
  // Hardware IDs pass through unchanged; InstallationId("abc") becomes
  // "DEVICE_INSTALLATION_ID:abc".
  return when (this) {
    is DeviceId.HardwareId -> id
    is DeviceId.InstallationId -> "${DeviceId.INSTALLATION_ID_PREFIX}$id"
  }
}
