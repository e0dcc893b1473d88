/*
 * Stores a location's type as its ordinal under a fixed extras key and reads it back by ordinal.
 */
package com.squareup.location

import android.location.Location
import android.os.Bundle

const val EXTRAS_GEOLOCATION_TYPE_KEY = "GEOLOCATION_TYPE"

var Location.geoLocationTypeInfo: GeoLocationTypeInfo
  get() {
    // Null only when there are no extras; a missing key reads as 0.
    val maybeTypeOrdinalInLocationExtras: Int? = extras?.getInt(
      EXTRAS_GEOLOCATION_TYPE_KEY
    )
    return GeoLocationTypeInfo.fromGeoLocationTypeOrdinal(maybeTypeOrdinalInLocationExtras)
  }
  set(type) {
    if (extras == null) extras = Bundle()

    when (type) {
      // UNKNOWN removes the key instead of storing an ordinal.
      GeoLocationTypeInfo.UNKNOWN -> extras?.remove(EXTRAS_GEOLOCATION_TYPE_KEY)
      else -> extras?.putInt(EXTRAS_GEOLOCATION_TYPE_KEY, type.ordinal)
    }
  }
