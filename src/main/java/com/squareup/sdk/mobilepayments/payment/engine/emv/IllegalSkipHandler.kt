/*
 * Rejects a PIN skip while ECR PIN entry is in progress by logging an error for the READER_SDK
 * team through the metron logger and then throwing. In any other state nothing is thrown, and the
 * event is only reported through the receiver as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.owners.Team
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/** Skipping the PIN is not allowed during ECR PIN entry; reports the error and fails. */
internal class IllegalSkipHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val actionFactory: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val currentState = EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      actionFactory.metronLogger.error(
        IllegalStateException("Something went wrong. PIN can not be skipped."),
        Team.READER_SDK,
        "Something went wrong. PIN can not be skipped."
      )
      // error() throws IllegalStateException, so the unsafe-event call below runs only when the
      // cast failed.
      error("Something went wrong. PIN can not be skipped.")
    }
    receiver.onLogUnsafeEvent(
      name,
      EmvWorkflowState.InPayment.EcrPinEntry::class,
      eventHandler.state
    )
  }
}
