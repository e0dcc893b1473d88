package com.squareup.pcicompliance

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.WARN
import logcat.logcat

/** Writes what happens with readers whose firmware is past its lethality date to the log. */
@ContributesBinding(AppScope::class)
@Inject
class RealTmsLethalityEventLogger : TmsLethalityEventLogger {
  override fun logLethalityEvent(event: TmsLethalityEvent) {
    logcat(tag = "TmsLethality", priority = WARN) { "Reader lethality event: $event" }
  }
}
