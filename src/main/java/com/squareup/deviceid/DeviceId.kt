package com.squareup.deviceid

import kotlin.jvm.JvmStatic

sealed class DeviceId {
  abstract val id: String

  data class HardwareId(override val id: String) : DeviceId()
  data class InstallationId(override val id: String) : DeviceId()

  companion object {
    /**
     * Prepended by toServerDeviceId so installation IDs stay distinguishable from hardware IDs in
     * the server string.
     */
    const val INSTALLATION_ID_PREFIX = "DEVICE_INSTALLATION_ID:"

    /**
     * Returns `true` if this [DeviceId] is non-null and has a non-blank string ID.
     */
    @JvmStatic
    fun DeviceId?.isValidDeviceId(): Boolean {
      return this != null && id?.isNotBlank() == true
    }
  }
}
