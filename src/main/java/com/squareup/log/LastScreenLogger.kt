/*
 * Keeps the screen class name from the latest navigation event and adds it to crash metadata. The
 * subscription made on scope entry updates it, and it is disposed when that scope exits.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.mortar.disposeOnExit
import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.NavigationLogger
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
@Inject
class LastScreenLogger : CrashMetadata.Client, Scoped {

  /**
   * Volatile so the navigation callback's writes are seen by whatever thread builds crash
   * metadata; empty until the first navigation event.
   */
  @Volatile
  private var lastScreenClassName = ""

  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: CrashMetadata.ErrorType,
    metadata: CrashMetadata
  ) {
    metadata[CrashMetadata.Tab.MISC, "lastScreenClassName"] = lastScreenClassName
  }

  override fun onEnterScope(scope: MortarScope) {
    val subscription = NavigationLogger.navigation
        .subscribe { navigationLog: NavigationLog ->
          lastScreenClassName = navigationLog.destinationLogDetails.screenClassName
        }
    scope.disposeOnExit(subscription)
  }
}
