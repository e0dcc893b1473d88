/*
 * Times the steps of a card authorization and logs each duration. A start call stores the current
 * time in a field that the matching end call subtracts from, so each end must follow its start.
 * The fields begin at 0 and are never cleared.
 */
package com.squareup.latency.card.dip

import android.os.SystemClock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Measures a card authorization's steps on the reader: each step's end is logged with the time
 * since its start, and the authorization's end with the time since it started.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealEmvCardAuthEventSink : EmvCardAuthEventSink {
  private var authStartedAt = 0L
  private var preparingStartedAt = 0L
  private var approvingStartedAt = 0L

  override fun sendAuthStartedEvent(tenderType: EmvCardAuthEventSink.AuthTenderType, cardPresent: Boolean) {
    authStartedAt = now()
    log { "Card auth started: $tenderType, card present: $cardPresent" }
  }

  override fun sendPreparingReaderStartedEvent() {
    preparingStartedAt = now()
  }

  override fun sendPreparingReaderEndedEvent(succeeded: Boolean) {
    log { "Preparing reader ${if (succeeded) "succeeded" else "failed"} in ${now() - preparingStartedAt} ms" }
  }

  override fun sendApprovingWithReaderStartedEvent() {
    approvingStartedAt = now()
  }

  override fun sendApprovingWithReaderEndedEvent() {
    // One reading ends both spans: with approving from 5000, the auth from 2000 and now at 5400,
    // it logs 400 ms and 3400 ms.
    val end = now()
    log { "Approving with reader took ${end - approvingStartedAt} ms; card auth ${end - authStartedAt} ms in all" }
  }

  /**
   * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
   * differences stay true.
   */
  private fun now() = SystemClock.elapsedRealtime()

  private inline fun log(message: () -> String) {
    logcat("EmvCardAuth", INFO, message)
  }
}
