package com.squareup.analytics.common

import android.location.Location
import android.util.DisplayMetrics

/** What analytics events are logged in: the device, the place and the user. */
interface AnalyticsEnvironment {
  fun onEnvironmentStart(displayMetrics: DisplayMetrics)

  fun onActivityStart(displayMetrics: DisplayMetrics)

  fun setEmployee(employeeToken: String?)

  fun setAnonymizedUserToken(anonymizedUserToken: String)

  /** The logged-in user ([token]) of [merchantToken], in [accountCountry] if known. */
  fun setUser(token: String, merchantToken: String, accountCountry: String?)

  fun clearUser()

  fun setLocation(location: Location?)

  fun setAdvertisingId(id: String?)
}
