package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput
import com.squareup.workflow1.Worker

/** What the PIN pad reports about a PIN entry: its start and end, mode changes, audio played. */
interface PinPadAnalyticsLogger {
  /** Runs while the PIN pad shows for [props]: logs when PIN entry starts and when the pad closes. */
  fun pinPadLoggerLifecycleWorker(props: PinPadProps): Worker<Nothing>

  fun logPinEntryFinish(result: PinResult)

  fun logPinModeChange(mode: PinEntryMode)

  fun logAccessibilityAudioPlayed(audio: AccessiblePinPadAudioOutput)
}
