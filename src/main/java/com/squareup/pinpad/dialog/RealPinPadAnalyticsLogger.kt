/*
 * Logs the PIN pad's lifecycle, finish result, mode changes and accessibility audio at INFO under
 * the "PinPad" tag. The lifecycle worker logs a start line when its flow is collected, then
 * suspends until it is cancelled and logs the close from its finally block, so the close line
 * marks the worker's cancellation. Every message is passed as a lambda.
 */
package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logcat.LogPriority.INFO
import logcat.logcat

/** Writes the PIN pad's events to the log; no digit or amount is logged. */
@ContributesBinding(AppScope::class)
@Inject
class RealPinPadAnalyticsLogger : PinPadAnalyticsLogger {
  override fun pinPadLoggerLifecycleWorker(props: PinPadProps): Worker<Nothing> {
    // Read once, when the worker is built; for an anonymous class simpleName is null and the log
    // shows "null".
    val kind = props.pinTransactionDetails::class.simpleName
    return object : Worker<Nothing> {
      override fun run(): Flow<Nothing> = flow {
        log { "PIN entry started ($kind, retry: ${props.isRetry}, final retry: ${props.isFinalRetry})" }
        try {
          // Never returns normally, so the flow emits nothing and ends only by cancellation, which
          // runs the finally block.
          awaitCancellation()
        } finally {
          log { "PIN pad closed ($kind)" }
        }
      }
    }
  }

  override fun logPinEntryFinish(result: PinResult) {
    log { "PIN entry finished: $result" }
  }

  override fun logPinModeChange(mode: PinEntryMode) {
    log { "PIN entry mode: $mode" }
  }

  override fun logAccessibilityAudioPlayed(audio: AccessiblePinPadAudioOutput) {
    // Only the kind of audio: an announcement may name what the buyer touched.
    val played = when (audio) {
      is AccessiblePinPadAudioOutput.AnnouncementCompleted -> audio.announcement::class.simpleName
      is AccessiblePinPadAudioOutput.BeepCompleted -> audio.beep::class.simpleName
    }
    log { "Accessible PIN pad audio played: $played" }
  }

  /**
   * Inline, so each message lambda is inlined at its call site rather than allocated.
   */
  private inline fun log(message: () -> String) {
    logcat("PinPad", INFO, message)
  }
}
