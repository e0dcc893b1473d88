/*
 * Implements UnifiedEventingLogObserver by wrapping every Event in ObservedLog.UELog and passing
 * it to the shared LogRelay, bound across AppScope through Metro.
 */
package com.squareup.logobserver

import com.squareup.cdp.Event
import com.squareup.unifiedeventing.UnifiedEventingLogObserver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
class RealUnifiedEventingLogObserver @Inject constructor(
  private val logRelay: LogRelay
) : UnifiedEventingLogObserver {

  override fun onLog(log: Event) {
    logRelay.onLog(ObservedLog.UELog(log))
  }
}
