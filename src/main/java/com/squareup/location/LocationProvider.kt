package com.squareup.location

import android.location.Location

/** The device's last valid location, or null when none is known. */
interface LocationProvider {
  fun getLocation(): Location?
}
