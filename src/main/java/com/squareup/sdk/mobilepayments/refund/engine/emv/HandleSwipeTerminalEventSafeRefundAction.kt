/*
 * Handles a successful swipe that arrives as a terminal event, once the chip interaction has
 * already ended. If the SafeUpdater for InRefund reports isSafe, it logs the swipe and moves
 * straight to WaitingForReaderAfterSwipe with it, sending nothing to the interaction. Any other
 * state is left unchanged and logged under name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class HandleSwipeTerminalEventSafeRefundAction(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory,
  private val swipe: SwipeEvent.SuccessfulSwipe
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund::class.java, updater)
    if (safeUpdater.isSafe) {
      refundActionFactory.apply {
        logcat(LogPriority.DEBUG, "EmvRefundActionFactory") {
          "Swipe detected from terminal event, EMV interaction already complete"
        }
        // Unlike the request-event path, no Cancel is sent, and the interaction is dropped from
        // the new state, which holds only the swipe.
        safeUpdater.state = EmvRefundWorkflowState.WaitingForReaderAfterSwipe(swipe)
      }
      return
    }
    factory.logUnsafeEvent(name, updater.state)
  }
}
