package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import com.squareup.container.inversion.MarketStack
import kotlinx.coroutines.flow.Flow

/** Runs the settings workflow while the settings screen is shown, and ends it. */
interface SettingsWorkflowRunner {
  val renderings: Flow<MarketStack<MobileSettingsSdkScreen, *>>

  fun isSettingsWorkflowRunning(): Boolean

  fun showSettings(context: Context, onResult: (SettingsOutput) -> Unit)

  fun closeSettings(): Boolean
}
