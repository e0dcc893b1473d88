package com.squareup.deviceid

/**
 * Use this to get the identifier for the current device.
 */
interface DeviceIdProvider {
  /**
   * Returns a cached value after fetching it the first time.
   *
   * @param useSharedInstallationId - If `true`, uses a shared installation ID across apps.
   */
  fun getDeviceId(useSharedInstallationId: Boolean = false): DeviceId
}
