/*
 * Adapts CDP log callbacks to the shared relay by unwrapping the message from its wrapper and
 * tagging it as a CdpLog.
 */
package com.squareup.logobserver

import com.squareup.cdp.CdpLogObserver
import com.squareup.cdp.messages.CdpMessageWrapper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
@Inject
public class RealCdpLogObserver(
  private val logRelay: LogRelay
) : CdpLogObserver {

  override fun onLog(log: CdpMessageWrapper) {
    logRelay.onLog(ObservedLog.CdpLog(log.cdpMessage))
  }
}
