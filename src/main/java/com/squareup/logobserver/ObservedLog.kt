/*
 * Wraps every supported log kind in one sealed hierarchy, so the relay and listeners can branch on
 * it with exhaustive when expressions.
 */
package com.squareup.logobserver

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

public sealed class ObservedLog {

  /** CDP logs. */
  public data class CdpLog constructor(val log: CdpMessage) : ObservedLog()

  /** ES1 logs. */
  public data class Es1Log constructor(val log: EventStreamEvent) : ObservedLog()

  /** ES2 logs. */
  public data class Es2Log constructor(val log: AppEvent) : ObservedLog()

  /** User event logs. */
  public data class UELog constructor(val log: Event) : ObservedLog()
}

/**
 * Returns null when the log is not ES2 or its payload is not of type T.
 */
public inline fun <reified T : AppEvent> ObservedLog.asEs2(): T? =
  (this as? ObservedLog.Es2Log)?.log as? T

public inline fun <reified T : CdpMessage> ObservedLog.asCdp(): T? =
  (this as? ObservedLog.CdpLog)?.log as? T
