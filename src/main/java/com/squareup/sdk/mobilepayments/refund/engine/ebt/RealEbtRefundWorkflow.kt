/*
 * Runs the PIN step of an EBT refund. initialState turns the swiped card in the props into a
 * CardSwiped and gets the starting state from the action factory. While the state is
 * CollectingPin, render listens to the reader's PIN interaction events and turns each final result
 * into a factory action: the PIN bytes on success, a fatal error, or a cancellation. Every other
 * event produces no action. Each render logs the current state to analytics once per distinct
 * state hash and builds a rendering whose cancel handler comes from the factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.toCardInfo
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundWorkflowLogEvent
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.reactive.asFlow

import logcat.logcat

/**
 * Real implementation of EbtRefundWorkflow that manages EBT-specific refund logic.
 *
 * This workflow handles the PIN collection process for EBT cards in refund operations.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<EbtRefundWorkflow>())
@SingleIn(LoggedInScope::class)
internal class RealEbtRefundWorkflow @Inject constructor(
  private val actionFactory: EbtRefundActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
) : StatefulWorkflow<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>(),
  EbtRefundWorkflow {

  /**
   * The snapshot argument is ignored; the starting state depends only on the swipe data and the
   * EBT account type taken from the props.
   */
  override fun initialState(
    props: EbtRefundWorkflowProps,
    snapshot: Snapshot?,
  ): EbtRefundWorkflowState {
    // Convert SwipeFromEmv to ReadCardOutput.CardSwiped for the action factory
    val cardSwiped = ReadCardOutput.CardSwiped(
      card = props.swipeFromEmv.cardDescription,
      cardData = props.swipeFromEmv.cardData,
      readerType = props.swipeFromEmv.cardreaderType
    )
    return actionFactory.startPinCollectionAndGetInitialState(cardSwiped, props.ebtAccountType)
  }

  override fun render(
    renderProps: EbtRefundWorkflowProps,
    renderState: EbtRefundWorkflowState,
    context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>,
  ): EbtRefundWorkflowRendering {

    // Runs before the state branch, so the logging side effect is registered on every render,
    // whatever the state.
    context.logState(renderState)

    when (renderState) {
      is EbtRefundWorkflowState.CollectingPin -> {
        // Start PIN collection events worker
        context.runningWorker(
          renderState.pinOnlyInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
          key = "pin-collection-events"
        ) { event ->
          logcat("EbtRefundWorkflow") { "PIN event: ${event.javaClass.simpleName}" }
          // The worker has a fixed key, so later renders in CollectingPin keep the same
          // subscription instead of starting a new one. The BUFFER strategy keeps queued events
          // rather than dropping them.
          when (event) {
            is PaymentInteractionEvent.Result.PinOnlyDataCollected -> {
              logcat("EbtRefundWorkflow") { "PIN collected successfully" }
              // The PIN arrives as raw bytes and is passed on with the card and account type
              // stored in the state, so the success path needs nothing from the props.
              actionFactory.handleSecureTouchPinCollectionSuccess(
                event.data.toByteArray(),
                renderState.cardSwiped,
                renderState.ebtAccountType
              )
            }
            is PaymentInteractionEvent.Result.PaymentInteractionTerminated -> {
              logcat("EbtRefundWorkflow") { "PIN collection terminated: ${event.terminatedReason}" }
              // The reader's own termination reason is kept; the second argument is always null on
              // this path.
              actionFactory.handleFatalError(
                RefundFatalErrorReason.TerminatedByReader(
                  event.terminatedReason,
                  null
                )
              )
            }
            is PaymentInteractionEvent.Result.PaymentCanceled -> {
              logcat("EbtRefundWorkflow") { "PIN collection canceled by user" }
              // A cancel from the reader's event stream goes through the same factory handling as
              // the rendering's cancel handler.
              actionFactory.handleCancellation()
            }
            is InteractionEvent.FatalError.ErrorStartingInteraction,
            is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
              logcat("EbtRefundWorkflow") { "PIN collection fatal error: ${event.javaClass.simpleName}" }
              // A failure to start the interaction and a reader that becomes unavailable both map
              // to NoReadersAvailable, so later code cannot tell them apart.
              actionFactory.handleFatalError(RefundFatalErrorReason.NoReadersAvailable)
            }
            // Other events are not acted on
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
            is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> {
              // These events are listed one by one instead of using else, so the when stays
              // exhaustive and a new event type will not compile until it is handled here.
              WorkflowAction.noAction()
            }
          }
        }
        // Only CollectingPin starts a worker; in the other two states the outcome is carried by
        // the rendering alone.
        noopHandledByRendering()
      }
      is EbtRefundWorkflowState.EbtRefundWorkflowComplete -> {
        noopHandledByRendering()
      }
      is EbtRefundWorkflowState.EbtRefundFatalError -> {
        noopHandledByRendering()
      }
    }

    return renderState.toRendering(context)
  }

  /**
   * The PIN-entry and fatal-error renderings both get the factory's cancel handler, so the user
   * can leave from either. The completion rendering has no handler.
   */
  private fun EbtRefundWorkflowState.toRendering(
    context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ): EbtRefundWorkflowRendering = when (this) {
    is EbtRefundWorkflowState.CollectingPin -> EbtRefundWorkflowRendering.SecureTouchPinCollectionInProgress(
      cardInfo = cardSwiped.card.toCardInfo(),
      cancelHandler = actionFactory.cancelHandler(context)
    )
    EbtRefundWorkflowState.EbtRefundWorkflowComplete -> {
      // Return a rendering indicating completion
      EbtRefundWorkflowRendering.EbtRefundDataCollected
    }
    is EbtRefundWorkflowState.EbtRefundFatalError ->
      // Return a rendering that displays an error and allows the user to exit
      EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering(
        reason = reason,
        cancelHandler = actionFactory.cancelHandler(context)
      )
  }

  // Nothing to run for this state; the rendering carries the outcome.
  private fun noopHandledByRendering() {}

  /**
   * The state is never saved, so a restored workflow goes through initialState again with the
   * current props.
   */
  override fun snapshotState(state: EbtRefundWorkflowState): Snapshot? = null

  private fun RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>.logState(
    state: EbtRefundWorkflowState,
  ) {
    // The key includes the state's hash code. Re-rendering a state with the same hash reuses the
    // key, so it logs only once. A state with a different hash gets a new key and logs again.
    runningSideEffect("$LOG_EBT_REFUND_WORKFLOW_STATE@${state.hashCode()}") {
      analytics.logEvent(
        RefundWorkflowLogEvent.EbtRefundWorkflowRenderEvent(state.toLogString())
      )
    }
  }

  companion object {
    /**
     * Prefix for the logging side-effect key; '@' and the state's hash code are added after it.
     */
    const val LOG_EBT_REFUND_WORKFLOW_STATE = "log-ebt-workflow-render-state"
  }
}
