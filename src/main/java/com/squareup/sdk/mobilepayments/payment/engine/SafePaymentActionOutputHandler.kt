package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *        block that only runs [block] if the current state is of
 *        [expectedStateType]; otherwise the event is logged as unsafe.
 */
internal class SafePaymentActionOutputHandler<StateT : PaymentEngineState>(
  private val block: (WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, StateT, *>) -> Unit,
  private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
  private val name: String,
  private val expectedStateType: Class<StateT>
) : (WorkflowAction<*, PaymentEngineState, *>.Updater) -> Unit{

  /**
   * Generic form of the other handlers: block receives an updater typed to StateT and runs only
   * when the current state matches expectedStateType; otherwise the state is left alone and the
   * event logged.
   */
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, *>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, StateT, *>? = WorkflowActionFactory
      .SafeUpdater(expectedStateType, updater)
      .takeIf { it.isSafe }

    if (updaterSafe != null) {
      block(updaterSafe)
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state
      )
    }
  }
}
