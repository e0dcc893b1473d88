package com.squareup.deviceid

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import com.squareup.deviceid.DeviceId.Companion.isValidDeviceId
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.shared.installationid.SharedInstallationIdProvider
import com.squareup.systempermissions.SystemPermission
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Retrieves either the client's device ID (IMEI/MEID) or installation ID
 * depending on OS version and user permission approvals, trying in this order:
 *
 *   1) a device-specific hardware ID (IMEI/MEID)
 *   2) a device-specific key stored in app preferences
 *   3) an app installation-specific ID
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceIdProvider @Inject constructor(
  private val application: Application,
  private val telephonyManager: TelephonyManager,
  @InstallationId private val installationIdProvider: () -> String,
  private val sharedInstallationIdProvider: SharedInstallationIdProvider,
  deviceSettingsPreferences: DeviceSettingsPreferences
) : DeviceIdProvider {

  private val deviceIdStorage: Preference<String> = deviceSettingsPreferences.getString(DEVICE_ID)

  /**
   * Volatile so a cached ID is visible across threads; with no lock, concurrent first calls may
   * each compute it.
   */
  @Volatile
  private var cachedDeviceId: DeviceId? = null

  override fun getDeviceId(useSharedInstallationId: Boolean): DeviceId {
    var deviceId = cachedDeviceId
    if (deviceId.isValidDeviceId()) return cachedDeviceId!!

    // Try to get the device's IMEI, if permission has been granted and the OS is low enough.
    if (SystemPermission.PHONE.hasPermission(application) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      try {
        // Any exception leaves deviceId as it was, so the preference and installation ID sources
        // are still tried.
        deviceId = telephonyManager.deviceId?.let {
          if (it.isNullOrBlank()) {
            null
          } else {
            DeviceId.HardwareId(it)
          }
        }
      } catch (e: Exception) {
        // Fall through to the other sources.
      }
    }

    // Try to get a previously-stored value from the preferences.
    if (deviceId.isValidDeviceId()) {
      // Writes this to preferences
      deviceIdStorage.set(deviceId!!.id)
    } else {
      // A stored value is wrapped as a HardwareId, so it is cached like one read from the device.
      val deviceIdPrefsValue = deviceIdStorage.get()
      deviceId = if (deviceIdPrefsValue.isBlank()) {
        null
      } else {
        DeviceId.HardwareId(deviceIdPrefsValue)
      }
    }

    // Fall back to an installation ID, which is not cached.
    if (!deviceId.isValidDeviceId()) {
      // Installation IDs are never cached, so every call repeats the lookups above until a
      // hardware or stored ID exists.
      val installationId = if (useSharedInstallationId) {
        val sharedId = sharedInstallationIdProvider.latestSharedInstallationId().value
        sharedId.id
      } else {
        installationIdProvider()
      }
      // A blank ID here is treated as a broken invariant rather than another fallback.
      if (installationId.isBlank()) throw AssertionError("blank installationId")
      return DeviceId.InstallationId(installationId)
    }

    // Once cached, the useSharedInstallationId argument no longer affects the result.
    cachedDeviceId = deviceId
    return deviceId!!
  }

  companion object {
    /**
     * The private key for the Application-wide "device-id" setting.
     */
    private const val DEVICE_ID = "device-id"
  }
}
