/*
 * Moves a payment that is waiting on a PIN straight to server authorization when PIN entry is
 * skipped. The SafeUpdater is built only for AwaitingPinEntry, so any other state is logged with
 * the event name and is not changed.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which handles skipping PIN entry.
 */
internal class PinSkippedEventHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val engine: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // Only skip PIN prompt if were actually in the PIN prompt state.
    val updaterSafe: WorkflowActionFactory.SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment.AwaitingPinEntry, PaymentEngineOutput>? =
      WorkflowActionFactory.SafeUpdater(
        PaymentEngineState.InPayment.AwaitingPinEntry::class.java, updater
      ).takeIf { it.isSafe }
    if (updaterSafe != null) {
      with(engine) {
        // No PIN data is added here. The source data already held by the AwaitingPinEntry state is
        // sent on unchanged.
        updaterSafe.updateStateToAuthorizingWithServer(
          updaterSafe.currentState.sourceData
        )
      }
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state,
      )
    }
  }
}
