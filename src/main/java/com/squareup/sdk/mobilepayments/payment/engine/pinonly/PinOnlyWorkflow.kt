/*
 * Starts a PIN-only EMV interaction on every connected card reader when the session begins, and
 * turns its event stream into one result for the parent. initialState creates the interaction once
 * per session and ties it to the session's job, so ending the session cancels it. render reads the
 * events from the interaction in state and maps the five terminal ones (PIN data collected,
 * termination, cancellation, start error, reader lost) to outputs. It ignores all other events,
 * and the screen always shows payment processing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.log
import com.squareup.sdk.mobilepayments.payment.engine.emv.AutoCancelableEmvPaymentInteraction
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow

@OptIn(WorkflowExperimentalApi::class)
@Inject
internal class PinOnlyWorkflow(
  private val cardreaderPayments: CardreaderPayments,
) : SessionWorkflow<PinOnlyWorkflowProps, PinOnlyWorkflow.State, PinOnlyWorkflowOutput, PaymentEngineRendering>() {

  /**
   * The request carries the current wall-clock time in milliseconds and the amount from props.
   */
  override fun initialState(
    props: PinOnlyWorkflowProps,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): State {
    val realInteraction = cardreaderPayments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.PinOnlyInteraction(System.currentTimeMillis(), props.amount),
      CardreaderPayments.CardreaderSelection.AllCardreaders,
    )

    // Bound to the workflow scope's job so the interaction is cancelled when the session ends.
    return State(AutoCancelableEmvPaymentInteraction(realInteraction, workflowScope.coroutineContext.job))
  }

  /**
   * Nothing is saved, so a restored session runs initialState again and starts a new reader
   * interaction.
   */
  override fun snapshotState(state: State): Snapshot? = null

  override fun render(
    renderProps: PinOnlyWorkflowProps,
    renderState: State,
    context: RenderContext<PinOnlyWorkflowProps, State, PinOnlyWorkflowOutput>
  ): PaymentEngineRendering {

    // A new Worker is built on every render. BUFFER queues events that arrive faster than they are
    // handled instead of dropping them. The Rx stream is then bridged to a Flow so the workflow
    // runtime can collect it.
    val events: Worker<PaymentInteractionEvent> =
      renderState.interaction.events.toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker()

    // The constant key lets the runtime treat each render's new Worker as the same running work,
    // so the stream is subscribed once rather than restarted.
    context.runningWorker(events, "pin-collection-events") { event ->
      log { "PinOnlyWorkflow: Received $event" }
      when (event) {
        is PaymentInteractionEvent.Result.PinOnlyDataCollected -> {
          // The collected event data is copied into a ByteArray, which the parent receives as the
          // encrypted PIN block.
          action("pinCollectionSuccess") {
            setOutput(
              PinOnlyWorkflowOutput.Success(
                encryptedPinData = event.data.toByteArray()
              ))
          }
        }
        is PaymentInteractionEvent.Result.PaymentInteractionTerminated -> {
          action("pinCollectionTerminated") {
            // Only the reason's string form is passed up, so callers can tell termination causes
            // apart only by text.
            setOutput(PinOnlyWorkflowOutput.Failure.Error(event.terminatedReason.toString()))
          }
        }
        is PaymentInteractionEvent.Result.PaymentCanceled -> {
          action("pinCollectionCanceled") {
            setOutput(PinOnlyWorkflowOutput.Failure.Cancelled)
          }
        }
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          action("pinCollectionErrorStarting") {
            setOutput(PinOnlyWorkflowOutput.Failure.Error(event.reason.toString()))
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          action("pinCollectionReaderUnavailable") {
            setOutput(PinOnlyWorkflowOutput.Failure.Error(event.reason.toString()))
          }
        }
        is PaymentInteractionEvent.SecureTouchPinStarted,
        is PaymentInteractionEvent.SecureTouchPinDigitCountChanged,
        is PaymentInteractionEvent.CardPresenceChanged,
        is PaymentInteractionEvent.Result.PaymentApprovedByCard,
        is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe,
        is PaymentInteractionEvent.Result.VasErrorResponse,
        is PaymentInteractionEvent.Request,
        is PaymentInteractionEvent.VasResponse,
        is PaymentInteractionEvent.EcrKeyValidationFailed,
        is PaymentInteractionEvent.EcrPinEncrypted,
        is PaymentInteractionEvent.EcrPanEncrypted,
        is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> WorkflowAction.noAction()
      }
    }

    // Progress is reported only through outputs, since this rendering never changes with state or
    // events.
    return PaymentEngineRendering.Processing(
      PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
    )
  }

  /**
   * Holds only the auto-cancelling interaction, which render reads to get the event stream.
   */
  data class State(
    val interaction: EmvPaymentInteraction
  )
}
