/*
 * Declares the contract for the currently selected and pending AppEngine, each exposed as a
 * StateFlow with its own setter, and looks up the shared implementation from the application
 * context by SERVICE_NAME.
 */
package com.squareup.appengine.selection

import com.squareup.mortar.AppContextWrapper
import kotlinx.coroutines.flow.StateFlow

interface AppEngineSelection {
  val selectedEngine: StateFlow<AppEngine?>
  val pendingEngine: StateFlow<AppEngine?>

  fun selectEngine(engine: AppEngine?)
  fun resetEngine()
  fun setPendingEngine(engine: AppEngine?)

  companion object {
    const val SELECTED_APP_ENGINE_PREFERENCE_KEY =
      "selected-app-engine-preference"
    const val PENDING_APP_ENGINE_PREFERENCE_KEY =
      "pending-app-engine-preference"
    const val SERVICE_NAME = "app-engine-selection-service"
    const val ENGINE_KEY = "engine"

    fun fromSystemService() =
      AppContextWrapper.appContext().getSystemService(SERVICE_NAME) as AppEngineSelection

    // Safe cast: returns null instead of throwing when the lookup yields null or an object that is
    // not an AppEngineSelection.
    fun fromSystemServiceIfAvailable() =
      AppContextWrapper
        .appContext()
        .getSystemService(SERVICE_NAME) as? AppEngineSelection
  }
}
