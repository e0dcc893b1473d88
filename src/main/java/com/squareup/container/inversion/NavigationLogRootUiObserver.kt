/*
 * Turns each root navigation event into a navigation log entry. The class is contributed to the
 * app-scoped set of root UI observers, and its other callbacks only defer to the interface's
 * default behavior.
 */
package com.squareup.container.inversion

import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.NavigationLogger
import com.squareup.navigation.log.ScreenLogDetails

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

@ContributesIntoSet(AppScope::class)
@Inject
class NavigationLogRootUiObserver : RootUiObserver {
  @Suppress("REDUNDANT_OVERRIDE")
  override fun onRootRendering(event: RootUiRendering) {
    super.onRootRendering(event)
  }

  @Suppress("REDUNDANT_OVERRIDE")
  override fun onRootSessionStarted(event: RootUiSessionStarted) {
    super.onRootSessionStarted(event)
  }

  @Suppress("REDUNDANT_OVERRIDE")
  override fun onRootSessionStopped(event: RootUiSessionStopped) {
    super.onRootSessionStopped(event)
  }

  override fun onRootNavigation(event: RootUiNavigation) {
    // The log describes event.visibleRendering, the screen now visible, through
    // ScreenLogDetails.fromScreen.
    val log = NavigationLog(ScreenLogDetails.fromScreen(event.visibleRendering))
    NavigationLogger.onNavigate(log)
  }
}
