package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.container.SquareLoggable
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

interface ProcessingDecider {
  sealed class ProcessingDecision : SquareLoggable {
    /**
     * Logs only the subclass name, e.g. "Online" or "Offline".
     */
    override fun toLogString(): String = this.javaClass.simpleName

    data object Online : ProcessingDecision()

    data object Offline : ProcessingDecision()

    /**
     * Indicates that the payment should not be allowed to proceed.
     *
     * @param fatalErrorReason The reason why the payment is not allowed to proceed.
     * @param wantedToProcessOffline Whether the payment was headed for offline rather than
     * online processing.
     */
    data class FatalError(
      val fatalErrorReason: FatalErrorReason,
      val wantedToProcessOffline: Boolean
    ) : ProcessingDecision() {
      /**
       * Adds the reason to the class name; wantedToProcessOffline is left out of the log.
       */
      override fun toLogString(): String = "${super.toLogString()}[fatalErrorReason: $fatalErrorReason]"
    }
  }

  fun howToProcessPayment(
    processingMode: ProcessingMode,
    paymentAmount: Long
  ): ProcessingDecision
}

/**
 * A FatalError reports the route it was headed for, so this answers offline intent even when the
 * payment is blocked.
 */
fun ProcessingDecider.ProcessingDecision.wouldProcessOffline(): Boolean = when (this) {
  ProcessingDecider.ProcessingDecision.Offline -> true
  ProcessingDecider.ProcessingDecision.Online -> false
  is ProcessingDecider.ProcessingDecision.FatalError -> wantedToProcessOffline
}
