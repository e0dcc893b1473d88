package com.squareup.logdriver.converters.cdp.json.context

import com.squareup.logdriver.converters.cdp.sanitizeByTruncating
import kotlinx.serialization.Serializable

/** The app that sent a CDP message. */
@Serializable
data class ApplicationInfo(
  val name: String,
  val code: String,
  val version: String,
  val isSuperPos: Boolean? = null,
  val modeId: String? = null,
)

/** The CDP client library that made a CDP message. */
@Serializable
data class LibraryInfo(
  val name: String,
  val version: String,
)

/** The device's last known location. */
@Serializable
data class LocationInfo(
  val latitude: Double,
  val longitude: Double,
  val accuracy: Float? = null,
)

/** The device and its display when a CDP message was made. */
@Serializable
data class DeviceInfo(
  val advertisingId: String? = null,
  val brand: String? = null,
  val deviceId: String,
  val device: String? = null,
  val fingerprint: String? = null,
  val abis: String? = null,
  val dpi: Int? = null,
  val manufacturer: String? = null,
  val model: String? = null,
  val orientation: String? = null,
  val resH: Int? = null,
  val resW: Int? = null,
)

@Serializable
data class LocaleInfo(
  val country: String,
  val language: String,
)

@Serializable
data class OsInfo(
  val id: String,
  val name: String,
  val version: String,
)

/** The session a CDP message was sent in, and when it started (epoch millis). */
@Serializable
data class SessionInfo(
  val id: String,
  val startTime: Long,
)

/** This location as a CDP message carries it: latitude and longitude truncated to 2 places. */
fun android.location.Location.toLocationInfo(): LocationInfo {
  val sanitized = sanitizeByTruncating()
  return LocationInfo(
    latitude = sanitized.latitude,
    longitude = sanitized.longitude,
    accuracy = if (sanitized.hasAccuracy()) sanitized.accuracy else null,
  )
}
