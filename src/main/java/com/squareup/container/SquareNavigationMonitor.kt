/*
 * Builds a navigation monitor that reports screens to the navigation logger.
 */
package com.squareup.container

import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.NavigationLogger
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.navigation.NavigationMonitor

public fun squareNavigationMonitor(): NavigationMonitor =
  NavigationMonitor(true) {
    // Each received screen is reduced to log details before being logged.
    NavigationLogger.onNavigate(NavigationLog(ScreenLogDetails.fromScreen(it)))
  }
