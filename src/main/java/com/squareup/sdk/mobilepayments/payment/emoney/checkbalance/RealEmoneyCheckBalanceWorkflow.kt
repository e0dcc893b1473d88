/*
 * Runs an e-money card balance check as a state machine whose state changes come from reader
 * interaction events and whose render turns each state into a payment-engine screen. Every render
 * keeps one keyed worker on the TMN interaction event stream, and its events set the next state.
 * Display requests are mapped to waiting, processing, success or error states, and terminal
 * results and reader errors become retryable or fatal states or an output. Handlers attached to
 * screens emit Cancel, Complete or RetryCheckBalance to the parent, or ask the reader to cancel
 * and move to CancelRequested.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceComplete
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckingBalance.NoAuthOrReaderResponse
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.ReaderDisconnected
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForTapBalance
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.Canceling
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceRetap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceCardBrand
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCheckBalancePollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyMalformedBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.SingleIn

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.reactive.asFlow

/**
 * One instance per logged-in scope, bound as EmoneyCheckBalanceWorkflow.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding = binding<EmoneyCheckBalanceWorkflow>())
internal class RealEmoneyCheckBalanceWorkflow :
  EmoneyCheckBalanceWorkflow,
  StatefulWorkflow<
    EmoneyCheckBalanceInput,
    EmoneyCheckBalanceState,
    EmoneyCheckBalanceOutput,
    PaymentEngineRendering,
    >() {

  /**
   * Every run starts by waiting for a tap; props and snapshot are not consulted.
   */
  override fun initialState(
    props: EmoneyCheckBalanceInput,
    snapshot: Snapshot?
  ): EmoneyCheckBalanceState = EmoneyCheckBalanceState.WaitingForTapBalance

  /**
   * No state is persisted, so a restored workflow goes back to WaitingForTapBalance.
   */
  override fun snapshotState(state: EmoneyCheckBalanceState): Snapshot? = null

  override fun render(
    renderProps: EmoneyCheckBalanceInput,
    renderState: EmoneyCheckBalanceState,
    context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>
  ): PaymentEngineRendering {
    // Called on every render, in every state, so events are handled whatever screen is showing;
    // the worker is declared under one constant key rather than a fresh one each time.
    context.handleTmnEvents(renderProps)

    // The Processing and Canceling screens carry no handlers, so leaving them depends on a later
    // reader event.
    return when (renderState) {
      is WaitingForTapBalance -> when (renderProps.brandId) {
        // Only Suica is supported; any other brand shows a fatal error at once, even while the
        // state is still WaitingForTapBalance.
        TmnBrandId.TMN_BRAND_ID_SUICA -> CheckBalanceReadyForTap(
            brandId = renderProps.brandId,
            cancelRequested = context.cancelRequested()
        )

        else -> EmoneyFatalError(
            brandId = renderProps.brandId,
            emoneyFatalErrorReason = UnsupportedCheckBalanceCardBrand,
            onCanceled = context.setOutputCanceled()
        )
      }

      // Reader loss is shown as a generic reader fatal error whose cancel emits the Cancel output.
      ReaderDisconnected -> FatalError(
          FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
          cancelHandler = context.setOutputCanceled()
      )

      // The retap screen keeps the same cancel path as the first tap screen.
      WaitingForRetap -> CheckBalanceRetap(
          brandId = renderProps.brandId,
          cancelRequested = context.cancelRequested()
      )

      is NoAuthOrReaderResponse -> Processing(
          reason = CheckingBalanceEmoneyProcessing(
              brandId = renderProps.brandId,
              isCheckBalance = true
          )
      )

      is CheckBalanceComplete -> EmoneyCheckBalanceSuccess(
          balance = renderState.balance,
          onClosed = context.setOutputComplete()
      )

      is CheckBalanceRetryableError -> EmoneyRetryableError(
          emoneyRetryableErrorReason = renderState.errorReason,
          onCancelEmoneyFlow = context.setOutputComplete(),
          onStartNewEmoneyFlow = context.setOutputRestartRequested()
      )

      is CheckBalanceFatalError -> EmoneyFatalError(
          brandId = renderProps.brandId,
          emoneyFatalErrorReason = renderState.errorReason,
          onCanceled = context.setOutputCanceled()
      )

      // From here the reader is expected to answer the cancel with TmnPaymentCanceled, which emits
      // Complete.
      CancelRequested -> Canceling(
          isCheckBalance = true,
          brandId = renderProps.brandId
      )
    }
  }

  /**
   * Used by both fatal error screens.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputCanceled(): () -> Unit {
    return eventHandler("on-canceled") {
      setOutput(EmoneyCheckBalanceOutput.Cancel)
    }
  }

  /**
   * Used when the success screen closes and when the retryable error is dismissed, so dismissing a
   * retryable error reports Complete rather than Cancel.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputComplete(): () -> Unit {
    return eventHandler("emoney check balance output complete") {
      setOutput(EmoneyCheckBalanceOutput.Complete)
    }
  }

  /**
   * Used only on the tap and retap screens; no output is emitted here, that waits for the reader's
   * cancellation event.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.cancelRequested(): () -> Unit {
    return eventHandler("emoney check balance cancel requested") {
      // The string tags where the cancel came from.
      props.tmnPaymentInteraction.sendAction(
          InteractionAction.Cancel("RealEmoneyCheckBalanceWorkflow.cancel-requested")
      )
      // Any event that arrives afterwards, such as a display request, can still replace this
      // state.
      state = CancelRequested
    }
  }

  /**
   * Only asks the parent to restart; this workflow does not reset its own state.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputRestartRequested(): () -> Unit {
    return eventHandler("emoney check balance restart requested") {
      setOutput(EmoneyCheckBalanceOutput.RetryCheckBalance)
    }
  }

  /**
   * Request.AuthRequest, TmnPaymentComplete and ErrorStartingInteraction leave state and output
   * unchanged; every other event sets a state or emits an output.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.handleTmnEvents(
    input: EmoneyCheckBalanceInput
  ) {
    // The BUFFER strategy keeps events queued rather than dropped while the worker is slow to
    // collect them.
    runningWorker(
        input.tmnPaymentInteraction.events
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
        key = CHECK_BALANCE_INTERACTION_WORKER_KEY
    ) { event ->
      when (event) {
        is TmnPaymentInteractionEvent.Request.DisplayRequest -> handleDisplayRequest(
            input = input,
            displayMessage = event
        )

        is TmnPaymentInteractionEvent.Request.AuthRequest -> noAction()

        // A reader-side cancellation, including one triggered by cancelRequested, ends the flow
        // with Complete.
        TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> {
          action(name = "emoney check balance reader canceled") {
            setOutput(EmoneyCheckBalanceOutput.Complete)
          }
        }

        is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete -> noAction()

        is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> action(
            name = "on-network-error"
        ) {
          // Replaces whatever the current state is, including one already showing a balance.
          state = CheckBalanceRetryableError(
              EmoneyNetworkError(
                  brandId = props.brandId,
                  isCheckBalance = true
              )
          )
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> action(
            name = "on-reader-became-unavailable"
        ) {
          // Rendered as the generic CardReaderRemoved fatal error.
          state = ReaderDisconnected
        }

        is InteractionEvent.FatalError.ErrorStartingInteraction -> noAction()

        is TmnPaymentInteractionEvent.Result.MiryoResult -> action(
            name = "on-miryo-result"
        ) {
          // A miryo result cannot occur in a valid balance check, so it is fatal.
          state = CheckBalanceFatalError(UnsupportedCheckBalanceState)
        }

        is TmnPaymentInteractionEvent.CardWriteStarted -> action(
            name = "on-card-write-started"
        ) {
          // Any card write during a balance check is treated the same way as a miryo result.
          state = CheckBalanceFatalError(UnsupportedCheckBalanceState)
        }
      }
    }
  }

  /**
   * Handles [DisplayRequest] messages from the TMN. These events indicate the current state of the
   * emoney check balance flow. Generally, it should result in a state transition.
   */
  private fun handleDisplayRequest(
    input: EmoneyCheckBalanceInput, displayMessage: DisplayRequest
  ) = action("on-display-request") {
    // Every message yields a state; messages not matched below become a retryable error whose
    // reason comes from the message itself, with the balance attached when it converts.
    state = when (displayMessage.displayMessage) {
      // Lets the flow return to the tap screen, for example after a retap prompt.
      TmnMessage.TMN_MSG_WAITING -> WaitingForTapBalance

      // Both messages keep the request in state, but the render only shows a processing screen.
      TmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
      TmnMessage.TMN_MSG_ONLINE_PROCESSING -> NoAuthOrReaderResponse(
          displayRequest = displayMessage
      )

      // The only message that can produce CheckBalanceComplete.
      TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> {
        // Converted with the currency from props; a null result means the reader's balance could
        // not be turned into money.
        val balance = displayMessage.balance.toMoney(input.currency)
        // For example, a balance that fails conversion ends as an EmoneyMalformedBalance retryable
        // error instead of a success screen.
        if (balance == null) {
          CheckBalanceRetryableError(
              EmoneyMalformedBalance(
                  brandId = input.brandId,
                  isCheckBalance = true
              )
          )
        } else {
          // The success screen shows this balance until it is closed.
          CheckBalanceComplete(balance)
        }
      }

      // Renders the retap prompt with cancel still available.
      TmnMessage.TMN_MSG_RETAP_WAITING -> WaitingForRetap

      // Polling timeout gets its own retryable reason instead of the generic mapping.
      TmnMessage.TMN_MSG_POLLING_TIMEOUT -> CheckBalanceRetryableError(
          EmoneyCheckBalancePollingTimeout(
              brandId = input.brandId,
              isCheckBalance = true
          )
      )

      else -> CheckBalanceRetryableError(
          displayMessage.displayMessage.toRetryableErrorReason(
              brandId = input.brandId,
              isCheckBalance = true,
              balance = displayMessage.balance.toMoney(input.currency)
          )
      )
    }
  }

  /**
   * Holds the worker key used by handleTmnEvents.
   */
  companion object {
    /**
     * A constant key ties each render's declaration to the same event subscription.
     */
    const val CHECK_BALANCE_INTERACTION_WORKER_KEY = "check-balance-events"
  }
}
