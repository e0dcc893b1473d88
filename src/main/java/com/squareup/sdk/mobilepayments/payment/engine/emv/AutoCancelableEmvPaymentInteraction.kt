/*
 * Wraps an EMV payment interaction so that completion of a coroutine Job sends it a Cancel action,
 * while all its members are delegated to the wrapped interaction. An explicit Cancel through
 * sendAction detaches that completion handler before forwarding.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionAction
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat

internal data class AutoCancelableEmvPaymentInteraction(
  private val actualEmvInteraction: EmvPaymentInteraction,
  val job: Job
) : EmvPaymentInteraction by actualEmvInteraction {
  // Cancels the wrapped interaction as soon as the job completes.
  private val disposable = job.invokeOnCompletion {
    logcat("EmvWorkflow", LogPriority.DEBUG) {
      "AutoCancelableEmvPaymentInteraction: Job completed, sending Cancel action. Reader: ${actualEmvInteraction.activeReader?.name}"
    }
    // If the job has already completed when this wrapper is built, invokeOnCompletion runs this
    // handler at once, so the interaction is cancelled immediately.
    actualEmvInteraction.sendAction(InteractionAction.Cancel("AutoCancelableEmvPaymentInteraction.job-completed"))
  }

  override fun sendAction(action: EmvPaymentInteractionAction) {
    if (action is InteractionAction.Cancel) {
      logcat("EmvWorkflow", LogPriority.DEBUG) {
        "AutoCancelableEmvPaymentInteraction: Cancel action sent explicitly. Reader: ${actualEmvInteraction.activeReader?.name}"
      }
      // Detaching the handler stops a later job completion from sending a second Cancel.
      disposable.dispose()
    }
    actualEmvInteraction.sendAction(action)
  }
}
