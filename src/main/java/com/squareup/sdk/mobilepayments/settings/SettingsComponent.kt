package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.PosDialogHelpers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

/** What the app scope gives the settings manager and screen. */
@ContributesTo(AppScope::class)
interface SettingsComponent {
  fun settingsWorkflowRunner(): SettingsWorkflowRunner

  fun settingsActivityController(): SettingsActivityController

  fun posDialogHelpers(): PosDialogHelpers
}
