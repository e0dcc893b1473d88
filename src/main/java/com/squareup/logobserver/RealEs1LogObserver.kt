/*
 * Forwards each ES1 event callback to the shared relay, wrapped as an Es1Log so listeners can tell
 * it apart from other kinds.
 */
package com.squareup.logobserver

import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.eventstream.v1.EventStreamEvent
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
@Inject
public class RealEs1LogObserver(
  private val logRelay: LogRelay
) : Es1LogObserver {

  override fun onLog(log: EventStreamEvent) {
    logRelay.onLog(ObservedLog.Es1Log(log))
  }
}
