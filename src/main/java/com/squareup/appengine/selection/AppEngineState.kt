package com.squareup.appengine.selection

import mortar.MortarScope

/**
 * Where the app's engine stands: initializing, then with its app scope built (not authenticated),
 * then authenticated with a logged-in scope under it.
 */
sealed class AppEngineState {
  data object Initializing : AppEngineState()

  /** A state that has the app scope. */
  sealed class AppScopeEngineState : AppEngineState() {
    abstract val appScope: MortarScope
  }

  data class NotAuthenticated(override val appScope: MortarScope) : AppScopeEngineState()

  data class Authenticated(
    override val appScope: MortarScope,
    val loggedInScope: MortarScope,
    val engine: AppEngine,
  ) : AppScopeEngineState()
}
