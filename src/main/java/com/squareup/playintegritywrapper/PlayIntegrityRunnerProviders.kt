package com.squareup.playintegritywrapper

import android.app.Application
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import com.squareup.deviceid.DeviceIdProvider as AppDeviceIdProvider

@BindingContainer
@ContributesTo(AppScope::class)
object PlayIntegrityRunnerProviders {
  /**
   * One runner for the app: its challenges are asked for this device's id. No flag of the app
   * turns re-warmup on, so an invalidated token provider is kept.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun providePlayIntegrityRunner(
    application: Application,
    deviceIdProvider: AppDeviceIdProvider,
  ): PlayIntegrityRunner = PlayIntegrityRunner(
    ctx = application,
    idProvider = { deviceIdProvider.getDeviceId().id },
    featureFlagClient = { false },
  )
}
