/*
 * Decides whether Minesweeper may run: the persisted init-in-progress flag must be clear and the
 * feature flag must be on.
 */
package com.squareup.ms

import android.app.Application
import android.content.SharedPreferences
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import dev.zacsweers.metro.Inject

@Inject class MsEnablement(
    private val featureFlagsClient: FeatureFlagsClient, application: Application
) {

  companion object {
    const val MS_INIT_PREFS = "MS_INIT_PREFS"
    const val INIT_IN_PROGRESS = "INIT_IN_PROGRESS"
  }

  /**
   * Mode 0 is private. The flag survives restarts, so a start without a matching reset keeps
   * isEnabled false until resetInitialization runs.
   */
  private val sharedPrefs: SharedPreferences = application.getSharedPreferences(MS_INIT_PREFS, 0)

  fun isEnabled(): Boolean {
    return !sharedPrefs.getBoolean(INIT_IN_PROGRESS, false) && featureFlagsClient.isEnabled(CardreadersEnableMinesweeper)
  }

  fun startingInitialization() {
    // commit writes synchronously, so the flag is stored before this method returns.
    sharedPrefs.edit().putBoolean(INIT_IN_PROGRESS, true).commit()
  }

  fun resetInitialization() {
    sharedPrefs.edit().putBoolean(INIT_IN_PROGRESS, false).commit()
  }
}
