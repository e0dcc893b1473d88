/*
 * Reacts to an application choice during EMV application selection. The event's index picks an
 * EmvApplication from the state, which is sent to the payment interaction as ChooseApplication.
 * The state then advances to chip-card processing with the same interaction and
 * createPaymentRequestSent flag. In any other state the state is left as is, and receiver logs the
 * event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast
import logcat.LogPriority
import logcat.logcat

// Moves an [EmvWorkflowState.InPayment.ApplicationSelection] state to
// [EmvWorkflowState.InPayment.ProcessingChipCard] when the user selects an application.
internal class ApplicationSelectedEventHandler<PropsT, OutputT>(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory,
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater, Any?) -> Unit {
  override fun invoke(
    updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater,
    event: Any?
  ) {
    val currentState =
      EmvWorkflowState.InPayment.ApplicationSelection::class.safeCast(updater.state)
    // A null cast result means the state is no longer ApplicationSelection, so only the log branch
    // runs.
    if (currentState != null) {
      // This must come before the update, so a failure here leaves the state unchanged.
      sendApplicationSelected(currentState, (event as Number).toInt())
      updater.state = EmvWorkflowState.InPayment.ProcessingChipCard(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        createPaymentRequestSent = currentState.createPaymentRequestSent
      )
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.ApplicationSelection::class,
        updater.state
      )
    }
  }

  private fun sendApplicationSelected(
    currentState: EmvWorkflowState.InPayment.ApplicationSelection,
    applicationIndex: Int
  ) {
    val application: EmvApplication = currentState.applications[applicationIndex]
    factory.logcat(LogPriority.INFO, "EmvWorkflow") {
      "ProcessingChipCard: Applications #$applicationIndex selected"
    }
    currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.ChooseApplication(application))
  }
}
