/*
 * Provides the app-wide TelephonyManager, taken from the Application's system services, for
 * injection.
 */
package com.squareup.deviceid

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/** The system service that [RealDeviceIdProvider] reads the hardware id from. */
@BindingContainer
@ContributesTo(AppScope::class)
object DeviceIdProviders {
  /**
   * The cast is to a non-null type, so a null service lookup throws here rather than injecting
   * null.
   */
  @Provides
  fun provideTelephonyManager(application: Application): TelephonyManager =
    application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
