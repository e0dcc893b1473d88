package com.squareup.container.inversion

/**
 * Callback-owned observation hooks for the root UI stream.
 *
 * Observers are invoked synchronously from the session update path.
 */
interface RootUiObserver {
  /**
   * Every hook defaults to a no-op, so observers override only what they need.
   */
  fun onRootSessionStarted(event: RootUiSessionStarted) {}
  fun onRootRendering(event: RootUiRendering) {}
  fun onRootNavigation(event: RootUiNavigation) {}
  fun onRootSessionStopped(event: RootUiSessionStopped) {}
}
