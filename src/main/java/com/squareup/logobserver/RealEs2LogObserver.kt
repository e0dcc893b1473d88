/*
 * Wraps each AppEvent reported through Es2LogObserver in ObservedLog.Es2Log and forwards it to the
 * injected LogRelay, bound app-wide by Metro.
 */
package com.squareup.logobserver

import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.Es2LogObserver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
class RealEs2LogObserver @Inject constructor(
  private val logRelay: LogRelay
) : Es2LogObserver {

  override fun onLog(log: AppEvent) {
    logRelay.onLog(ObservedLog.Es2Log(log))
  }
}
