/*
 * Drives the e-money miryo step as a Workflow state machine, rendering an error screen, a tap
 * prompt or a processing screen from the current state and props. Prop changes can force the
 * Unresolved state, which never changes through prop changes afterwards. Every render also
 * subscribes to the reader's TMN event stream and turns display messages into state changes or
 * outputs for the parent. The retry handler tells the reader to start miryo, reports that upward
 * and moves to CheckingResult, where the next TMN messages take over.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnMessage
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.SingleIn
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat

/**
 * Workflow that drives the e-money miryo flow on the reader.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<EmoneyMiryoWorkflow>())
@SingleIn(LoggedInScope::class)
internal class RealEmoneyMiryoWorkflow : StatefulWorkflow<
  EmoneyMiryoProps,
  EmoneyMiryoState,
  EmoneyMiryoOutput,
  PaymentEngineRendering
  >(), EmoneyMiryoWorkflow {

  // The snapshot is ignored, so the start state always comes from props; isFirstMiryo = true
  // selects the HasNotAttemptedMiryo screen, which has no cancel handler.
  override fun initialState(
    props: EmoneyMiryoProps,
    snapshot: Snapshot?
  ): EmoneyMiryoState {
    // Start in Unresolved when the props ask for it; otherwise wait for the miryo result.
    return if (props.shouldShowUnresolved) {
      EmoneyMiryoState.Unresolved(isFirstMiryo = true)
    } else {
      EmoneyMiryoState.CheckingResult
    }
  }

  // No state is persisted, so a restored workflow falls back to initialState built from its props.
  override fun snapshotState(state: EmoneyMiryoState): Snapshot? = null

  override fun onPropsChanged(
    old: EmoneyMiryoProps,
    new: EmoneyMiryoProps,
    state: EmoneyMiryoState
  ): EmoneyMiryoState {
    // Once we move to Unresolved, we stay there.
    if (state is EmoneyMiryoState.Unresolved) {
      return state
    }

    // True only on the connected-to-disconnected edge: old true and new false gives true, while
    // old false and new false gives false, so a reader that is still missing does not trigger
    // again.
    val hasReaderBeenDisconnected =
      old.hasValidReaderConnected != new.hasValidReaderConnected && !new.hasValidReaderConnected

    // Likewise true only when shouldShowUnresolved flips from false to true, not while it stays
    // true.
    val hasPaymentCardBeenRemovedForTheFirstTime =
      old.shouldShowUnresolved != new.shouldShowUnresolved && new.shouldShowUnresolved

    // We move the flow to the Unresolved state if shouldShowUnresolved has just been turned on
    // or the reader has been disconnected. If neither of these conditions are met, the state is
    // left unchanged.
    return if (hasReaderBeenDisconnected || hasPaymentCardBeenRemovedForTheFirstTime) {
      // isFirstMiryo = false makes render pick the HasAttemptedMiryo screen, which offers cancel
      // as well as retry.
      EmoneyMiryoState.Unresolved(isFirstMiryo = false)
    } else {
      state
    }
  }

  override fun render(
    renderProps: EmoneyMiryoProps,
    renderState: EmoneyMiryoState,
    context: RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>
  ): PaymentEngineRendering {

    val rendering = when (renderState) {
      is EmoneyMiryoState.Unresolved -> {
        when {
          // The reader check is made first, so a missing reader shows the fatal error even when
          // isFirstMiryo is true.
          !renderProps.hasValidReaderConnected -> {
            val emoneyFatalErrorReason = EmoneyFatalError.EmoneyFatalErrorReason
              .NoValidReaderConnectedInMiryo(previousBalance = renderProps.previousBalance)
            PaymentEngineRendering.EmoneyFatalError(
              brandId = renderProps.brandId,
              emoneyFatalErrorReason = emoneyFatalErrorReason,
              onCanceled =
                context.setOutputCancelAfterFatalError(emoneyFatalErrorReason)
            )
          }
          renderState.isFirstMiryo -> {
            val emoneyRetryableErrorReason = EmoneyRetryableError.EmoneyRetryableErrorReason
              .HasNotAttemptedMiryo(
                emoneyBrandId = renderProps.brandId,
                receivingMoneyAfterAttempt = false,
                previousBalance = renderProps.previousBalance
              )
            // No cancel handler before the first miryo attempt.
            PaymentEngineRendering.EmoneyRetryableError(
              emoneyRetryableErrorReason = emoneyRetryableErrorReason,
              onCancelEmoneyFlow = null,
              onStartNewEmoneyFlow = context.setOutputStartMiryoMoveToCheckingResult()
            )
          }
          else -> {
            // After an attempt the same retry handler is offered, plus a cancel handler that hands
            // this reason to the parent.
            val emoneyRetryableErrorReason = EmoneyRetryableError.EmoneyRetryableErrorReason
              .HasAttemptedMiryo(
                emoneyBrandId = renderProps.brandId,
                receivingMoneyAfterAttempt = false,
                previousBalance = renderProps.previousBalance
              )
            PaymentEngineRendering.EmoneyRetryableError(
              emoneyRetryableErrorReason = emoneyRetryableErrorReason,
              onCancelEmoneyFlow =
                context.setOutputCancelMiryoAfterRetryableError(emoneyRetryableErrorReason),
              onStartNewEmoneyFlow = context.setOutputStartMiryoMoveToCheckingResult()
            )
          }
        }
      }

      is EmoneyMiryoState.WaitingForTap -> {
        PaymentEngineRendering.Emoney.MiryoReadyForTap(brandId = renderProps.brandId)
      }

      is EmoneyMiryoState.CheckingResult,
      is EmoneyMiryoState.CheckingBalance -> {
        // CheckingResult and CheckingBalance share one processing screen with isCheckBalance =
        // false, so the user sees no difference between them.
        PaymentEngineRendering.Processing(
          reason = Processing.ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing(
            brandId = renderProps.brandId,
            isCheckBalance = false
          )
        )
      }
    }

    // The handler is registered on every render in every state, after the rendering is chosen; the
    // fixed key lets the runtime keep one running worker across renders instead of starting
    // another.
    context.handleTmnEvents(tmnPaymentInteraction = renderProps.tmnPaymentInteraction)
    return rendering
  }

  /**
   * Syncs the state of the flow with the TMN display events received from the
   * TmnPaymentInteraction placed in the props.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.handleTmnEvents(
    tmnPaymentInteraction: TmnPaymentInteraction
  ) {
    // The Rx stream is buffered into a Flowable before becoming a Flow, so events are queued
    // rather than dropped while the worker consumes them.
    runningWorker(
      tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY
    ) { event ->
      when (event) {
        is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
          when (event.displayMessage) {
            // The reader is waiting for a card, so the tap prompt is shown.
            TmnMessage.TMN_MSG_WAITING -> onWaitingForTap()

            // Both messages mean the reader is working, so the flow moves to CheckingBalance and
            // shows the processing screen.
            TmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
            TmnMessage.TMN_MSG_ONLINE_PROCESSING -> onCheckingBalance()

            // Success and failure only emit outputs carrying the display request; the state is
            // left for the parent to act on.
            TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> onSuccessfulMiryo(event)

            TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE -> onFailureMiryo(event)

            else -> onUnexpectedDisplayMessage()
          }
        }

        // Other events are logged and ignored.
        else -> {
          // Non-display events change nothing, so they are only logged at debug level.
          logcat(tag = "RealEmoneyWorkflow", priority = LogPriority.DEBUG) {
            "$event received under $TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY worker and ignored"
          }
          WorkflowAction.noAction()
        }
      }
    }
  }

  // region Handle (or ignore) TmnMessage events during miryo

  private fun onWaitingForTap() = action("on-waiting-for-tap") {
    state = EmoneyMiryoState.WaitingForTap
  }

  private fun onCheckingBalance() = action("on-checking-balance") {
    state = EmoneyMiryoState.CheckingBalance
  }

  private fun onSuccessfulMiryo(
    displayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest
  ) = action("on-miryo-result-success") {
    setOutput(EmoneyMiryoOutput.MoneyMoved(displayRequest))
  }

  private fun onFailureMiryo(
    displayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest
  ) = action("on-miryo-result-failure") {
    setOutput(EmoneyMiryoOutput.NoMoneyMoved(displayRequest))
  }

  // Any display message not handled above ends the attempt: the flow returns to the attempted
  // Unresolved screen and asks the parent to restart.
  private fun onUnexpectedDisplayMessage() = action("on-unexpected-display-message") {
    state = EmoneyMiryoState.Unresolved(isFirstMiryo = false)
    setOutput(EmoneyMiryoOutput.Restart)
  }

  // endregion

  // region Event handlers

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelAfterFatalError(
    emoneyFatalErrorReason: EmoneyFatalError.EmoneyFatalErrorReason
  ): () -> Unit = eventHandler("on-cancel-after-fatal-error") {
    // Only reports the cancel with the fatal reason; the state is left unchanged here.
    setOutput(EmoneyMiryoOutput.CancelMiryoAfterFatalError(emoneyFatalErrorReason))
  }

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelMiryoAfterRetryableError(
    emoneyRetryableErrorReason: EmoneyRetryableError.EmoneyRetryableErrorReason
  ): () -> Unit = eventHandler("on-cancel-after-retryable-error") {
    // Passes the retryable reason shown on screen so the parent knows which error was cancelled.
    setOutput(EmoneyMiryoOutput.CancelMiryoAfterRetryableError(emoneyRetryableErrorReason))
  }

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputStartMiryoMoveToCheckingResult(): () -> Unit =
    eventHandler("on-start-miryo-on-reader") {
      // The reader is told to start miryo first; the parent is then notified and the state set to
      // CheckingResult, so the processing screen shows while the reader's display events arrive.
      props.tmnPaymentInteraction.sendAction(TmnPaymentInteractionAction.StartTmnPaymentInMiryo)
      setOutput(EmoneyMiryoOutput.StartMiryoOnReader)
      state = EmoneyMiryoState.CheckingResult
    }

  // endregion

  companion object {
    /**
     * Key that identifies the single TMN event worker across renders; it also appears in the log
     * line for ignored events.
     */
    const val TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY =
      "tmn-payment-interaction-miryo-event-worker-key"
  }
}
