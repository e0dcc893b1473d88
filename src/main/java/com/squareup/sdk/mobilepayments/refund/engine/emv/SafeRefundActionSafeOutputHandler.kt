/*
 * Runs any caller-supplied block on a SafeUpdater built for the whole EmvRefundWorkflowState type.
 * The block itself decides the state change or output, while this class only guards it with
 * isSafe. When isSafe is false, the event is logged under name and block does not run.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class SafeRefundActionSafeOutputHandler(
  private val block: WorkflowActionFactory.SafeUpdater<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.() -> Unit,
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    // Any stands in for the state class that inlined callers reify
    val safeUpdater = WorkflowActionFactory.SafeUpdater(EmvRefundWorkflowState::class.java, updater)
    if (safeUpdater.isSafe) {
      safeUpdater.block()
      return
    }

    factory.logUnsafeEvent(name, updater.state)
  }
}
