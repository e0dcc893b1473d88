/*
 * Marks an EMV payment in processing as no longer cancelable by the user. The change is made only
 * when the SafeUpdater for ProcessingEmv reports isSafe. Otherwise the event name and the current
 * state are logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which handles making the payment not cancelable by the user.
 */
internal class ProcessingEmvNotCancelableHandler(
  private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, *>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, PaymentEngineState.InPayment.Processing.ProcessingEmv, *>? =
        WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment.Processing.ProcessingEmv::class.java, updater)
          .takeIf { it.isSafe }
    if (updaterSafe != null) {

      // copy changes only isCancelable, so every other field of the current EMV state is kept.
      updaterSafe.state = (updaterSafe.currentState.copy(isCancelable = false))
    } else {
        factory.logUnsafeEvent(
            name,
            updater.state
        )
    }
  }
}
