/*
 * Creates an asynchronous payment and then waits for it to finish, producing a rendering for each
 * step. The workflow starts in CreatingPayment, where a one-shot worker calls createPayment and
 * hands the result to handleCreatePaymentResult. On success, that handler maps the payment to a
 * prompt, builds a poll worker for it and moves to WaitingForCompletion. In that state, render
 * shows the prompt and runs the poll worker, whose output becomes a completion, a fatal error or a
 * retryable error. A retryable error pauses polling until the retry handler clears it, and cancel
 * emits Canceled at any point without changing state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.BuyerUrl
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.AsyncTransactionTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.BitcoinQrDisplay
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.LoadingRemotePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrDisplay
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ThirdPartyPaymentLinkShowing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ThirdPartyTerminalPaymentInProgress
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPaymentPrompt.MultiBrandQrPaymentPrompt
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPaymentPrompt.PaymentLink
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPaymentPrompt.Terminal
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput.Result.PaymentFailed
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput.Result.TimedOut
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.CreatePaymentFailure
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCompleted
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCreated
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionProps
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionState
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionState.CreatingPayment
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionState.WaitingForCompletion
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult.GetPaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Inject

/**
 * Receiver type for the helper extensions below, so they can read and replace state and set output
 * from inside an action block.
 */
private typealias AsyncTransactionSideEffect = WorkflowAction<
  AsyncTransactionWorkflow.AsyncTransactionProps,
  AsyncTransactionWorkflow.AsyncTransactionState,
  AsyncTransactionWorkflow.AsyncTransactionOutput
  >.Updater

/**
 * Creates an asynchronous payment, then shows its payment prompt (payment link, third party
 * terminal, Bitcoin QR code or multi-brand QR code) while polling until the payment completes.
 */
internal class AsyncTransactionWorkflow @Inject constructor(
  private val paymentServiceClient: PaymentServiceClient,
  private val pollWorkerFactory: AsyncTransactionPollWorker.Factory,
) : StatefulWorkflow<
    AsyncTransactionProps,
    AsyncTransactionState,
    AsyncTransactionOutput,
    PaymentEngineRendering,
    >() {

  /**
   * createPaymentParameters and additionalAuthRequestDetails are passed unchanged to
   * createPayment, while type only labels the loading rendering.
   */
  data class AsyncTransactionProps(
    val type: PushPaymentType,
    val createPaymentParameters: CreatePaymentParameters,
    val additionalAuthRequestDetails: Any?
  )

  /**
   * Every output is emitted through setOutput without a state change, so the parent decides what
   * happens next.
   */
  sealed interface AsyncTransactionOutput {
    /**
     * Emitted only when the created payment's prompt reports supportsCancelPayment, and the
     * workflow keeps polling afterwards.
     */
    data class PaymentCreated(
      val authResponse: PaymentService.AuthResponse.SuccessAuthResponse
    ) : AsyncTransactionOutput

    /**
     * Carries the auth response that the poll worker returned, which is the one given to it at
     * creation.
     */
    data class PaymentCompleted(val authResponse: PaymentService.AuthResponse.SuccessAuthResponse) :
      AsyncTransactionOutput

    data class CreatePaymentFailure(val failure: CreatePaymentResult.PaymentFailure) :
      AsyncTransactionOutput

    /**
     * paymentId is null when cancel happens before the payment has been created.
     */
    data class Canceled(val paymentId: String? = null) : AsyncTransactionOutput

    /**
     * response is the create-payment auth response, including when the failure came from polling.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val errors: List<Error>,
      val response: PaymentService.AuthResponse,
    ) : AsyncTransactionOutput
  }

  /**
   * Two states, where CreatingPayment always comes first and WaitingForCompletion holds everything
   * needed to render and poll.
   */
  sealed interface AsyncTransactionState {
    data object CreatingPayment : AsyncTransactionState

    /**
     * A non-null retryableError means polling is paused and the error screen is shown instead of
     * the prompt.
     */
    data class WaitingForCompletion(
      val pollWorker: AsyncTransactionPollWorker,
      val paymentPrompt: AsyncTransactionPaymentPrompt,
      val paymentResponse: PaymentService.AuthResponse.SuccessAuthResponse,
      val retryableError: RetryableErrorReason? = null,
    ) : AsyncTransactionState
  }

  /**
   * The snapshot is ignored, so every start, including a restore, begins by creating a payment.
   */
  override fun initialState(
    props: AsyncTransactionProps,
    snapshot: Snapshot?
  ): AsyncTransactionState = CreatingPayment

  /**
   * No state is persisted.
   */
  override fun snapshotState(state: AsyncTransactionState): Snapshot? = null

  override fun render(
    renderProps: AsyncTransactionProps,
    renderState: AsyncTransactionState,
    context: RenderContext<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>
  ): PaymentEngineRendering {
    return when (renderState) {
      is CreatingPayment -> {
        // This worker is declared only in the CreatingPayment branch, so once the handler moves
        // the state on, it is no longer run.
        context.runningWorker(
          worker = Worker.from {
            paymentServiceClient.createPayment(
              renderProps.createPaymentParameters,
              renderProps.additionalAuthRequestDetails,
            )
          },
          handler = ::handleCreatePaymentResult
        )

        // Shown while createPayment is in flight; cancelling here emits Canceled with a null id.
        Processing(
          reason = LoadingRemotePayment(renderProps.type),
          cancelHandler = context.cancelHandler()
        )
      }

      is WaitingForCompletion -> {
        // One handler is shared by whichever rendering this branch returns.
        val cancelHandler = context.cancelHandler()

        // The error is bound to a local so the else branch can pass it as a non-null reason.
        when (val retryableError = renderState.retryableError) {
          null -> {
            // The worker instance comes from state, so re-renders keep polling with the same
            // worker, and while retryableError is set it is not declared, which stops polling
            // until retry clears the error.
            context.runningWorker(
              worker = renderState.pollWorker,
              handler = ::handlePollingOutput
            )

            // The rendering is chosen by prompt kind, and each one gets the same cancel handler.
            when (val prompt = renderState.paymentPrompt) {
              is PaymentLink -> ThirdPartyPaymentLinkShowing(
                url = prompt.url,
                onCancelPayment = cancelHandler
              )

              is Terminal -> ThirdPartyTerminalPaymentInProgress(
                onCancel = cancelHandler
              )

              is AsyncTransactionPaymentPrompt.BitcoinPaymentPrompt -> BitcoinQrDisplay(
                bitcoinQrCode = prompt.lightningInvoice,
                bitcoinAmountMillisats = prompt.bitcoinAmountMillisats,
                onCancel = cancelHandler,
                paymentId = renderState.paymentResponse.payment?.id
              )

              is MultiBrandQrPaymentPrompt -> {
                // The QR code text is the auth URL from the prompt.
                QrDisplay(
                  buyerUrl = BuyerUrl.Text(prompt.qrCodeAuthUrl),
                  supportedWallets = prompt.supportedWallets.mapNotNull {
                    // mapNotNull drops any wallet that toDigitalWallet returns null for; for
                    // example, three supported wallets with one unmatched leave two in the
                    // display.
                    with(AsyncTransactionPaymentPrompt) { it.toDigitalWallet() }
                  },
                  onCancel = cancelHandler
                )
              }
            }
          }

          else -> RetryableError(
            reason = retryableError,
            cancelHandler = cancelHandler,
            retryHandler = context.safeEventHandler<WaitingForCompletion>(
              "Retry polling for AsyncTransaction"
            ) { pollingState ->
              state = pollingState.copy(
                retryableError = null
              )
            }
          )
        }
      }
    }
  }

  /**
   * Emits [Canceled] with the id of the created payment, if there is one yet.
   */
  private fun RenderContext<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>.cancelHandler() =
    eventHandler("Cancel AsyncTransaction") {
      // The id is read from the stored auth response, so it is present only once
      // WaitingForCompletion has been reached and the response has a payment.
      val paymentId = when (val state = state) {
        is WaitingForCompletion -> state.paymentResponse.payment?.id
        CreatingPayment -> null
      }
      // Only output is set, and state stays as it was.
      return@eventHandler setOutput(Canceled(paymentId))
    }

  /**
   * Turns the create result into either the waiting state or a CreatePaymentFailure output, and a
   * failure leaves the state at CreatingPayment.
   */
  private fun handleCreatePaymentResult(
    createPaymentResult: CreatePaymentResult,
  ) = action("AsyncTransaction: handle create payment result") {
    when (createPaymentResult) {
      is SuccessfulPayment -> {
        // The prompt kind decides both which rendering is shown and whether PaymentCreated is
        // emitted.
        val asyncPaymentState = with(AsyncTransactionPaymentPrompt) {
          createPaymentResult.connectPayment.toPaymentPrompt()
        }
        // The poll worker gets the payment id and the same auth response, which it later returns
        // in its output.
        state = WaitingForCompletion(
          pollWorker = pollWorkerFactory.create(
            with(AsyncTransactionPaymentPrompt) { createPaymentResult.connectPayment.toId() },
            createPaymentResult.authResponse
          ),
          paymentPrompt = asyncPaymentState,
          paymentResponse = createPaymentResult.authResponse,
        )

        // When the prompt does not support cancelling, the parent hears nothing until the payment
        // completes, fails or is canceled.
        if (asyncPaymentState.supportsCancelPayment) {
          // This output is emitted in the same action as the state change, so polling starts on
          // the next render.
          setOutput(PaymentCreated(createPaymentResult.authResponse))
        }
      }
      is PaymentFailure -> setOutput(CreatePaymentFailure(createPaymentResult))
    }
  }

  /**
   * Maps each poll result to an output or to a retryable error, and in each case leaves the rest
   * of the waiting state unchanged.
   */
  private fun handlePollingOutput(
    output: AsyncTransactionPollWorkerOutput
  ) = action("AsyncTransaction: handle completed payment result") {
    // Every fatal output built below carries the create-payment response, not a fetched payment.
    val createPaymentResponse = output.createPaymentResponse
    when (val result = output.result) {
      is TimedOut -> paymentTimedOut(createPaymentResponse)
      is PaymentFailed -> paymentFailed(createPaymentResponse)
      is AsyncTransactionPollWorkerOutput.Result.GetPaymentFailure -> {
        // Authentication and account authorization failures end the flow as SessionExpired,
        // network and server errors become retryable, and internal errors become
        // InvalidRequestError.
        when (val failure = result.failure) {
          is GetPaymentFailure.AuthenticationError -> {
            // An expired or rejected session ends the flow rather than retrying.
            fatalError(
              reason = ServerFatalErrorReason.SessionExpired,
              errors = failure.errors,
              response = createPaymentResponse
            )
          }

          is GetPaymentFailure.PaymentAccountAuthorizationFailure -> {
            // Mapped the same as an authentication error.
            fatalError(
              reason = ServerFatalErrorReason.SessionExpired,
              errors = failure.errors,
              response = createPaymentResponse
            )
          }

          is GetPaymentFailure.NetworkError -> {
            // Sets retryableError on the waiting state, which pauses polling and shows the retry
            // screen.
            retryableError(RetryableNetworkErrorReason.NetworkError)
          }

          is GetPaymentFailure.ServerError -> {
            // Handled like a network error, differing only in the reason shown.
            retryableError(RetryableNetworkErrorReason.ServerError)
          }

          is GetPaymentFailure.SdkInternalError -> {
            // firstOrNull gives a null error inside the reason when the failure's list is empty.
            fatalError(
              reason = InvalidRequestError(failure.errors.firstOrNull()),
              errors = failure.errors,
              response = createPaymentResponse
            )
          }
        }
      }

      is AsyncTransactionPollWorkerOutput.Result.Success -> {
        // State is left in WaitingForCompletion, so the poll worker stays declared for as long as
        // the parent keeps rendering this workflow.
        setOutput(
          output = PaymentCompleted(output.createPaymentResponse)
        )
      }
    }
  }

  /**
   * Only emits output, so the state and any running poll worker are untouched.
   */
  private fun AsyncTransactionSideEffect.fatalError(
    reason: FatalErrorReason,
    errors: List<Error>,
    response: PaymentService.AuthResponse,
  ) {
    setOutput(
      output = FatalError(
        reason = reason,
        errors = errors,
        response = response
      )
    )
  }

  /**
   * Has no effect in CreatingPayment, because only the waiting state can hold a retryable error.
   */
  private fun AsyncTransactionSideEffect.retryableError(retryableErrorReason: RetryableErrorReason) {
    (state as? WaitingForCompletion)?.let {
      // copy keeps the same poll worker and prompt, so after retry clears the error that same
      // worker is declared again.
      state = it.copy(
        retryableError = retryableErrorReason
      )
    }
  }

  /**
   * A terminal failure reported by polling is treated as a server decline.
   */
  private fun AsyncTransactionSideEffect.paymentFailed(
    response: PaymentService.AuthResponse
  ) {
    // The same error is used as the decline reason and as the only entry in errors.
    val error = declineError()
    fatalError(
      reason = DeclinedByServer(error),
      errors = listOf(error),
      response = response
    )
  }

  companion object {
    /**
     * Builds a new Error on each call, with a payment-method category and a generic decline code.
     */
    internal fun declineError(): Error = Error.Builder()
      .category(Error.Category.PAYMENT_METHOD_ERROR)
      .code(Error.Code.GENERIC_DECLINE)
      .detail("The AsyncTransaction payment was transitioned to a terminal failure state.").build()
  }

  /**
   * Emitted with an empty error list, because a timeout carries no server error.
   */
  private fun AsyncTransactionSideEffect.paymentTimedOut(
    response: PaymentService.AuthResponse
  ) {
    fatalError(
      reason = AsyncTransactionTimedOut,
      errors = emptyList(),
      response = response
    )
  }
}
