package com.squareup.http.interceptor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceid.toServerDeviceId
import com.squareup.http.DeviceInformation
import com.squareup.util.Locales
import dev.zacsweers.metro.Inject
import java.net.URLEncoder
import java.util.Locale

/**
 * The values of the headers that [RegisterHttpInterceptor] puts on each request to Square's
 * servers: the device profile and mode the device is in, the device's id, the language and the
 * custom Square headers, and the SIM, network, connectivity, device name and cell location. Values
 * that come from outside the app are cut to what an HTTP header can carry.
 */
@Inject
internal class RealSquareHeaders(
  val deviceProfileId: DeviceProfileIdProvider,
  val modeId: ModeIdProvider,
  val deviceId: DeviceIdProvider,
  private val customSquareHttpHeaders: RealCustomSquareHttpHeaders,
  private val localeProvider: () -> Locale,
  private val telephonyManager: TelephonyManager,
  private val telephony: Telephony,
  private val application: Application,
  @DeviceInformation private val deviceInformation: String,
) {
  /** The device profile that this device was set up with; null while it has none. */
  interface DeviceProfileIdProvider {
    val deviceProfileId: String?
  }

  /** The mode of the device profile that the device is in; null while it is in none. */
  interface ModeIdProvider {
    val modeId: String?
  }

  class Header(val name: String, val value: String)

  /**
   * The language, an installation id (in its server form; hardware ids are the interceptor's own
   * header) and the custom Square headers, in that order.
   */
  fun createMutableHeaderList(useSharedInstallationId: Boolean): MutableList<Header> {
    val headers = mutableListOf(Header(ACCEPT_LANGUAGE, Locales.getAcceptLanguage(localeProvider())))
    val id = deviceId.getDeviceId(useSharedInstallationId)
    if (id is DeviceId.InstallationId && id.id.isNotBlank()) {
      headers += Header(DEVICE_ID, id.toServerDeviceId())
    }
    customSquareHttpHeaders.customSquareHttpHeaders.forEach { (key, value) ->
      headers += Header(key.key, value)
    }
    return headers
  }

  /** The SIM's operator (its MCC and MNC), URL-encoded; null without a SIM. */
  val encodedSim: String?
    get() = telephonyManager.simOperator
      ?.takeUnless { it.isEmpty() }
      ?.let { URLEncoder.encode(it, "UTF-8") }

  /** The network operator's name without the characters a header can't carry; null if none. */
  fun sanitizeNetworkOperator(): String? = telephony.networkOperator?.sanitized()

  fun connectivityProvider(): ConnectivityManager =
    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /** The device's name ("manufacturer model") without the characters a header can't carry. */
  fun sanitizeDeviceName(): String? = deviceInformation.sanitized()

  /** The serving cell, or null where it is unknown or the app may not read it. */
  val cellLocation: String?
    get() = try {
      @Suppress("DEPRECATION")
      telephonyManager.cellLocation?.toString()?.sanitized()
    } catch (e: SecurityException) {
      null
    }

  /** Keeps printable ASCII only (OkHttp refuses other characters in a header value). */
  private fun String.sanitized(): String? =
    filter { it in ' '..'~' }.trim().takeUnless { it.isEmpty() }

  private companion object {
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val DEVICE_ID = "X-Device-ID"
  }
}
