package com.squareup.securetouch

/** How a secure touch PIN entry (the PIN typed on this device's screen, read by the reader) ended. */
sealed interface SecureTouchResult

sealed class FinishedSecureTouchResult : SecureTouchResult {
  /** The buyer entered the PIN. */
  data object Completed : FinishedSecureTouchResult()

  /** The buyer cancelled the PIN entry. */
  data object Cancelled : FinishedSecureTouchResult()

  data object Failed : FinishedSecureTouchResult()

  /** The PIN pad was never shown. */
  data object SecureTouchNotStarted : FinishedSecureTouchResult()
}
