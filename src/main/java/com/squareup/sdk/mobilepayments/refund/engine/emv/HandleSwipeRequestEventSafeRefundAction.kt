/*
 * Handles a successful swipe reported while a chip interaction is still running during a refund.
 * When the SafeUpdater built for InRefund reports isSafe, it sends a Cancel to the EMV interaction
 * and moves to FinishingSwipePassthrough, which keeps both the interaction and the swipe. In any
 * other state nothing is changed and the event is logged under name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class HandleSwipeRequestEventSafeRefundAction(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory,
  private val swipe: SwipeEvent.SuccessfulSwipe
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    // Only acts while in InRefund; any other state is logged as an unsafe event
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund::class.java, updater)
    if (safeUpdater.isSafe) {
      refundActionFactory.apply {
        logcat(LogPriority.DEBUG, "EmvRefundActionFactory") {
          "Swipe passthrough detected, canceling EMV interaction and waiting for completion"
        }
        // The cancel goes out before the state change, while currentState still exposes the
        // running interaction that the new state carries forward.
        safeUpdater.currentState.emvPaymentInteraction.sendAction(
            InteractionAction.Cancel("EmvRefundActionFactory.swipe-passthrough-detected"))
        safeUpdater.state = EmvRefundWorkflowState.InRefund.FinishingSwipePassthrough(
                safeUpdater.currentState.emvPaymentInteraction, swipe)
      }
      // The early return keeps the logUnsafeEvent call for states that failed the check.
      return
    }
    factory.logUnsafeEvent(name, updater.state)
  }
}
