package com.squareup.core.location

import android.location.Location

object Locations {
  /** A one-line description of [location] for logs; "null" when there is none. */
  fun getLocationString(location: Location?): String {
    if (location == null) return "null"
    return "${location.provider} (${location.latitude}, ${location.longitude}) " +
      "accuracy=${location.accuracy}m time=${location.time}"
  }
}
