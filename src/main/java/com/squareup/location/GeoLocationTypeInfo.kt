package com.squareup.location

/** Where a location came from, kept in the location's extras (see [geoLocationTypeInfo]). */
enum class GeoLocationTypeInfo {
  UNKNOWN,
  ;

  companion object {
    /** The type stored under [ordinal]; a missing or unknown one is [UNKNOWN]. */
    fun fromGeoLocationTypeOrdinal(ordinal: Int?): GeoLocationTypeInfo =
      ordinal?.let { entries.getOrNull(it) } ?: UNKNOWN
  }
}
