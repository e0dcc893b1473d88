/*
 * Binds app-wide a provider whose get() reads the current value of the device's screen size and
 * returns the Market tablet or phone icon resource ID.
 */
package com.squareup.deviceicon

import com.squareup.ui.market.icons.MarketIcons
import com.squareup.util.Device
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Provides the appropriate device icon based on screen size.
 */
@ContributesBinding(AppScope::class)
class RealDeviceIconProvider @Inject constructor(
  private val device: Device
) : DeviceIconProvider {
  override fun get(): Int {
    // Any screen not flagged as a tablet gets the phone icon.
    return when (device.screenSize.value.isTablet) {
      true -> MarketIcons.tablet.resId
      false -> MarketIcons.phone.resId
    }
  }
}
