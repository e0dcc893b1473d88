/*
 * Goes back to payment method selection from e-money, manual card entry or cash processing. The
 * SafeUpdater accepts any InPayment state, but only these three sub-states are reset to a new
 * WaitingForMethodSelection. A non-safe updater logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which goes back to payment method selection from e-money, manual card entry or cash.
 */
internal class ReturnToMethodSelectionHandler(
  private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, *>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, PaymentEngineState.InPayment, *>? = WorkflowActionFactory
      .SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe }
    if (updaterSafe != null) {
      // Any other InPayment state falls through this check with no state change and no log entry.
      if (updaterSafe.currentState is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ||
        updaterSafe.currentState is PaymentEngineState.InPayment.CollectingManualCardEntry ||
        updaterSafe.currentState is PaymentEngineState.InPayment.Processing.ProcessingCash
      ) {
        updaterSafe.state = (PaymentEngineState.InPayment.WaitingForMethodSelection())
      }
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state
      )
    }
  }
}
