/*
 * Keeps the screen size class in a StateFlow. AndroidDevice seeds it from the application's
 * configuration when it is built, then replaces it each time the application reports a
 * configuration change, so collectors see the current value and every later one.
 */
package com.squareup.util

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The device's screen size class, now and as the configuration changes. */
interface Device {
  val screenSize: StateFlow<DeviceScreenSizeInfo>

  val currentScreenSize: DeviceScreenSizeInfo get() = screenSize.value
}

/** Follows the application's configuration. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class AndroidDevice(application: Application) : Device {
  /**
   * Seeded at construction, so a value exists before any configuration change arrives.
   */
  private val size = MutableStateFlow(getScreenSize(application))

  override val screenSize: StateFlow<DeviceScreenSizeInfo> = size

  init {
    application.registerComponentCallbacks(object : ComponentCallbacks {
      override fun onConfigurationChanged(newConfig: Configuration) {
        // DeviceScreenSizeInfo doesn't override equals, so each new instance differs from the
        // current one and every change is emitted.
        size.value = DeviceScreenSizeInfo(newConfig)
      }

      override fun onLowMemory() = Unit
    })
  }
}
