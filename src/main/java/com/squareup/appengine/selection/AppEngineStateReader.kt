/*
 * Exposes the AppEngineState as a StateFlow and offers a static check of whether the current state
 * belongs to one of the given classes.
 */
package com.squareup.appengine.selection

import com.squareup.mortar.AppContextWrapper
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/**
 * Allows access to a flow that represents the state driven by an [AppEngine].
 */
interface AppEngineStateReader {
  val appEngineState: StateFlow<AppEngineState>

  companion object {
    const val NAME = "AppEngineStateReader"

    fun fromSystemService(): AppEngineStateReader =
      AppContextWrapper.appContext().getSystemService(NAME) as AppEngineStateReader

    fun isEngineStateAnyOf(vararg stateClass: KClass<out AppEngineState>): Boolean {
      val engineState =
        try {
          fromSystemService().appEngineState.value
        } catch (t: Exception) {
          // If the service lookup or cast throws, the state is treated as Initializing, so the
          // check passes only when Initializing is among the arguments.
          return stateClass.contains(AppEngineState.Initializing::class)
        }
      // Classes must match exactly, so a subclass of a listed class does not count.
      return stateClass.any { stateArg -> stateArg == engineState::class }
    }
  }
}
