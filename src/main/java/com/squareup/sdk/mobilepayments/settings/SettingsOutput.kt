package com.squareup.sdk.mobilepayments.settings

/** How the settings workflow ends. */
sealed class SettingsOutput {
  data object SettingsFinished : SettingsOutput()
}
