/*
 * Adds device and network identification headers to each request before passing it down the chain.
 * Values come from RealSquareHeaders and Telephony. Null values are skipped, and header() replaces
 * any header of the same name already on the request.
 */
package com.squareup.http.interceptor

import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceId.Companion.isValidDeviceId
import com.squareup.util.provideNetworkConnectivity
import dev.zacsweers.metro.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor decorates the HTTP request with info that is needed by our clients.
 */
@Inject
internal class RegisterHttpInterceptor(
  private val headers: RealSquareHeaders,
  private val telephony: Telephony
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()

    headers.deviceProfileId.deviceProfileId?.let {
      requestBuilder.header("X-Device-Profile-ID", it)
    }

    headers.modeId.modeId?.let {
      requestBuilder.header("X-Mode-ID", it)
    }

    val deviceId = headers.deviceId.getDeviceId(false)
    // Only hardware IDs are checked and sent. An invalid one makes check throw
    // IllegalStateException, so the request fails instead of going out.
    if (deviceId is DeviceId.HardwareId) {
      check(deviceId.isValidDeviceId()) {
        "Device ID is required."
      }
      requestBuilder.header("X-Device-ID", deviceId.id)
    }

    // These are written after the headers above, so an entry with the same name overrides them.
    for (header in headers.createMutableHeaderList(false)) {
      requestBuilder.header(header.name, header.value)
    }

    requestBuilder.setIfNotNull("X-SIM", headers.encodedSim)
    requestBuilder.setIfNotNull("X-Network-Operator", headers.sanitizeNetworkOperator())
    requestBuilder.setIfNotNull("X-Network-Type", telephony.networkType)
    requestBuilder.setIfNotNull("X-Connectivity", headers.connectivityProvider().provideNetworkConnectivity())
    requestBuilder.setIfNotNull("X-Device-Name", headers.sanitizeDeviceName())

    requestBuilder.setIfNotNull("X-Cell-Location", headers.cellLocation)

    val request = requestBuilder.build()
    return chain.proceed(request)
  }

  /**
   * Drops null values because header() takes only a non-null value.
   */
  private fun Request.Builder.setIfNotNull(
    name: String,
    value: String?
  ) {
    if (value != null) {
      header(name, value)
    }
  }
}
