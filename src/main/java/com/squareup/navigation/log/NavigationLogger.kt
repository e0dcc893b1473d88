package com.squareup.navigation.log

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.util.getHumanClassName
import io.reactivex.Observable

/** Where the app's navigations are reported, and heard: a new subscriber hears the latest first. */
object NavigationLogger {
  private val navigations = BehaviorRelay.create<NavigationLog>()

  val navigation: Observable<NavigationLog> = navigations.hide()

  fun onNavigate(log: NavigationLog) {
    GlobalWorkflowRenderPassCounter.recordNavigation(log)
    navigations.accept(log)
  }
}

/** The name that navigation logs give this screen: its own log name, else its class's. */
fun Any.toScreenLogName(): String =
  (this as? ScreenLogDetails.HasLogName)?.screenLogName ?: getHumanClassName(this)
