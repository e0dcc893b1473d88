/*
 * Supplies the app-wide binding for the @DeviceInformation String, which is always
 * UserAgentBuilder.REAL_DEVICE_INFORMATION.
 */
package com.squareup.http

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@BindingContainer
@ContributesTo(AppScope::class)
public object RealDeviceInformationProviders {
  @Provides
  @DeviceInformation
  public fun provideDeviceInformation(): String = UserAgentBuilder.REAL_DEVICE_INFORMATION
}
