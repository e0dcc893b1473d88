package com.squareup.logdriver.converters.cdp

import android.location.Location
import kotlin.math.pow
import kotlin.math.truncate

/**
 * Returns a new [Location] object with the latitude, longitude, and altitude truncated to the
 * given [decimalPlaces].
 */
fun Location.sanitizeByTruncating(
  decimalPlaces: Int = 2
): Location {
  // Works on a copy so the receiver keeps its full-precision values.
  val locationCopy = Location(this)
  locationCopy.altitude = locationCopy.altitude.withPrecision(decimalPlaces)
  locationCopy.latitude = locationCopy.latitude.withPrecision(decimalPlaces)
  locationCopy.longitude = locationCopy.longitude.withPrecision(decimalPlaces)
  return locationCopy
}

/**
 * Truncates the [Double] to the given number of digits after the decimal point.
 */
fun Double.withPrecision(decimalPlaces: Int): Double {
  require(decimalPlaces >= 0) { "decimalPlaces must be at least zero" }
  val unit = 10f.pow(decimalPlaces).toInt()
  // Truncation goes toward zero. For example, with 2 places the unit is 100, so 37.7749 becomes
  // 37.77 and -122.4194 becomes -122.41.
  return truncate(unit * this) / unit
}
