package com.squareup.settings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import java.util.UUID
import shadow.com.f2prateek.rx.preferences2.Preference

/** The settings of this installation that live in [DeviceSettingsPreferences]. */
@BindingContainer
@ContributesTo(AppScope::class)
object DeviceSettingsProviders {
  /** This installation's id: made on first use and kept in the device settings from then on. */
  @Provides
  @InstallationId
  @SingleIn(AppScope::class)
  fun provideInstallationId(preferences: DeviceSettingsPreferences): String {
    val stored = preferences.getString(INSTALLATION_ID)
    return stored.get().ifBlank { UUID.randomUUID().toString().also(stored::set) }
  }

  @Provides
  @OnboardRedirect
  fun provideOnboardRedirect(preferences: DeviceSettingsPreferences): Preference<String> =
    preferences.getString(ONBOARD_REDIRECT)

  private const val INSTALLATION_ID = "installation-id"
  private const val ONBOARD_REDIRECT = "onboard-redirect"
}
