/*
 * Drives a cash payment as a state machine. It collects the buyer's tendered cash, then either
 * returns an offline request payload or authorizes the payment with the payment service. Props
 * choose the starting state: collection, with the total optionally rounded for the currency, or
 * authorization straight away. Each render turns the current state into a rendering whose handlers
 * move between CollectingCash, AuthorizingCash and AwaitingCashAuthorizationRetry. Network and
 * server failures park the flow in the retry state, watched by a 30-second inactivity timer;
 * success, other failures, cancels and timeouts end the flow through outputs.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.CashRoundingPolicy
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.calculateChangeBackMoney
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowLogEvent.CashWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashEvent
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashEvent.CashAuthorizationRetryableFailure
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashResult.CashOfflinePayloadCollected
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashResult.CashPaymentCanceled
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashResult.CashPaymentFailed
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput.CashResult.CashPaymentSuccess
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowState.AuthorizingCash
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowState.AwaitingCashAuthorizationRetry
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowState.CollectingCash
import com.squareup.sdk.mobilepayments.payment.engine.roundMoneyToNearestFiveCents
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.asFlow

/**
 * The rounding policy decides per currency whether totals are rounded. The request factory is used
 * only to build the offline payload, and the payment service client only for online authorization.
 */
@Inject
internal class CashWorkflow(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val cardreaderPayments: CardreaderPayments,
  private val cashRoundingPolicy: CashRoundingPolicy,
  private val paymentServiceClient: PaymentServiceClient,
  private val requestFactory: CreatePaymentRequestFactory
) : StatefulWorkflow<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput, PaymentEngineRendering>() {

  override fun initialState(
    props: CashWorkflowProps,
    snapshot: Snapshot?
  ): CashWorkflowState = when (props) {
    is CashWorkflowProps.CollectAndAuthorizeCashPayment -> {
      // The unrounded total is kept so it can be compared with the rounded one to set
      // amountWasRounded.
      val unroundedPropsAmount = props.createPaymentProperties.paymentParameters.totalMoney()

      val shouldRound = cashRoundingPolicy.shouldRound(unroundedPropsAmount.currency)
      val propertiesWithRoundedAmount =
        props.createPaymentProperties.withRoundedAmount(shouldRound)
      val roundedPropsAmount = propertiesWithRoundedAmount.paymentParameters.totalMoney()

      // amountWasRounded compares amounts only, so when rounding is active but leaves the total
      // unchanged, roundingActive is true and amountWasRounded is false.
      CollectingCash(
        propertiesWithRoundedAmount = propertiesWithRoundedAmount,
        roundingActive = shouldRound,
        amountWasRounded = unroundedPropsAmount.amount != roundedPropsAmount.amount
      )
    }

    is CashWorkflowProps.AuthorizeCashPayment -> {
      // This entry skips cash collection and rounding entirely: the source data comes ready-made
      // from the props, and authorization starts on the first render.
      AuthorizingCash(
        createPaymentParams = with(CreatePaymentParameterFactory) {
          props.createPaymentProperties.toCreatePaymentParameters(
            props.sourceData,
            cardreaderPayments,
            props.createPaymentProperties.idempotencyKeyProvider(),
            createPaymentRequestSent = false,
          )
        }
      )
    }
  }

  /**
   * No snapshot is written, so state is never restored and initialState always rebuilds it from
   * props.
   */
  override fun snapshotState(state: CashWorkflowState): Snapshot? = null

  override fun render(
    renderProps: CashWorkflowProps,
    renderState: CashWorkflowState,
    context: RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>
  ): PaymentEngineRendering {
    // Runs on every render, but the keyed side effect inside keeps repeated renders of the same
    // state from logging twice.
    context.logState(renderState)
    return when (renderState) {
      is CollectingCash -> {
        PaymentEngineRendering.CashPaymentInProgress(
          amountDue = renderState.propertiesWithRoundedAmount.paymentParameters.totalMoney(),
          roundingActive = renderState.roundingActive,
          amountWasRounded = renderState.amountWasRounded,
          cancelHandler = context.cancelHandler(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled),
          completePaymentHandler = context.completePaymentHandler(renderState.propertiesWithRoundedAmount)
        )
      }
      is AuthorizingCash -> {
        // Registers the authorization worker as part of rendering; it keeps running only while
        // later renders stay in AuthorizingCash, and it stops once the state leaves.
        authorizeCashPayment(context, renderState, renderProps)
        PaymentEngineRendering.Processing(
          PaymentEngineRendering.Processing.ProcessingReason.Authorizing(
            null,
            InputMethod.CASH,
            false,
            (renderState.createPaymentParams.sourceData as? PaymentSourceData.CashSourceData)?.changeBackMoney,
            renderState.createPaymentParams.paymentParameters.totalMoney(),
          )
        )
      }
      is AwaitingCashAuthorizationRetry -> {
        // The inactivity timer runs only while this state is rendered, so a retry or cancel stops
        // it.
        context.startTimerForNoUserInteraction(renderState)

        PaymentEngineRendering.RetryableError(
          reason = renderState.reason,
          cancelHandler = context.cancelHandler(
            PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError(
              renderState.reason
            )
          ),
          retryHandler = context.retryHandler(renderState.createPaymentParams)
        )
      }
    }
  }

  private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.logState(state: CashWorkflowState) {
    // Keying the side effect on the state's hash starts one log per distinct state; re-renders
    // with an equal state reuse the running side effect instead of logging again.
    runningSideEffect("log-cash-workflow-state@${state.hashCode()}") {
      analytics.logEvent(
        CashWorkflowRenderEvent(state.toLogString())
      )
    }
  }

  private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.completePaymentHandler(
    propertiesWithRoundedAmount: CreatePaymentProperties
  ) = eventHandler<Money>("completeCashPayment") { buyerSuppliedMoney ->
    val displayMoney = propertiesWithRoundedAmount.paymentParameters.totalMoney()

    // Change is worked out against the rounded total shown to the buyer, not the original props
    // amount.
    val changeBackMoney = calculateChangeBackMoney(
      displayAmountMoney = displayMoney,
      buyerSuppliedMoney = buyerSuppliedMoney
    )

    // The parameters are built from the rounded properties, so both the offline payload and the
    // online request carry the rounded amount.
    val createParams = with(CreatePaymentParameterFactory) {
      propertiesWithRoundedAmount.toCreatePaymentParameters(
        PaymentSourceData.CashSourceData(buyerSuppliedMoney, changeBackMoney),
        cardreaderPayments,
        propertiesWithRoundedAmount.idempotencyKeyProvider(),
        createPaymentRequestSent = false,
      )
    }

    // The offline flag is read from the current props, not from the captured properties. The
    // offline path ends with the request payload and changes no state, leaving the workflow in
    // CollectingCash.
    if (props.createPaymentProperties.processOffline) {
      setOutput(
        CashOfflinePayloadCollected(
          createPaymentPayload = PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
            requestFactory.createPaymentRequest(createParams),
            InputMethod.CASH,
            null,
            null
          )
        )
      )
    } else {
      // Online, the caller is told processing has begun, and the next render starts authorization
      // with these parameters.
      setOutput(CashEvent.ProcessingCash)
      state = AuthorizingCash(
        createParams
      )
    }
  }

  private fun authorizeCashPayment(
    context: RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>,
    state: AuthorizingCash,
    props: CashWorkflowProps
  ) {
    // The single suspend call becomes a one-value flow and then a worker, so the worker delivers
    // just one result.
    val createPaymentWorker = suspend {
      paymentServiceClient.createPayment(
        state.createPaymentParams,
        props.createPaymentProperties.firstPartyParameters?.additionalAuthRequestDetails,
      )
    }.asFlow().asWorker()

    // The fixed key keeps one create-payment call running across re-renders in AuthorizingCash
    // instead of starting a new one each time.
    context.runningWorker(createPaymentWorker, CREATE_CASH_PAYMENT_WORKER_KEY) { authResult ->
      when (authResult) {
        is CreatePaymentResult.SuccessfulPayment -> action("handleCashPaymentSuccess") {
          setOutput(
            CashPaymentSuccess(
              authResponse = authResult.authResponse,
              changeMoneyAmount = authResult.authResponse.payment.cash_details?.change_back_money
            )
          )
        }

        is CreatePaymentResult.PaymentFailure -> action("handleCashPaymentFailure") {
          // Only network and server errors are treated as retryable; every other failure ends the
          // payment at once with CashPaymentFailed.
          if (authResult !is CreatePaymentResult.PaymentFailure.NetworkError &&
            authResult !is CreatePaymentResult.PaymentFailure.ServerError
          ) {
            setOutput(
              CashPaymentFailed(
                authResult = authResult
              )
            )
          } else {
            val retryableErrorReason = if (authResult is CreatePaymentResult.PaymentFailure.NetworkError) {
              RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
            } else {
              RetryableErrorReason.RetryableNetworkErrorReason.ServerError
            }

            setOutput(
              CashAuthorizationRetryableFailure(
                retryableErrorReason = retryableErrorReason,
                authResponse = authResult.authResponse
              )
            )

            // this.state is the workflow state, while the bare state is the AuthorizingCash
            // parameter. Its parameters are carried over so that a retry resends the same request.
            this.state = AwaitingCashAuthorizationRetry(
              reason = retryableErrorReason,
              createPaymentParams = state.createPaymentParams,
              authResponse = authResult.authResponse
            )
          }
        }
      }
    }
  }

  private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.startTimerForNoUserInteraction(state: AwaitingCashAuthorizationRetry) {
    // The timer is keyed by the retry state's hash, so re-renders of the same state keep a single
    // 30-second timer instead of restarting it.
    val timer = Worker.timer(
      RETRYABLE_ERROR_TIMEOUT_MS,
      state.hashCode().toString()
    )

    runningWorker(timer) {
      // On timeout the payment is cancelled through an output carrying the retryable reason; the
      // state is not changed.
      action("timeoutAfterRetryableCashError") {
        setOutput(
          CashPaymentCanceled(
            reason =
            PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout(
              state.reason
            )
          )
        )
      }
    }
  }

  private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.cancelHandler(reason: PaymentEngineOutput.Result.Canceled.CanceledReason) =
    eventHandler("cancelCashPayment") {
      setOutput(CashPaymentCanceled(reason))
    }

  private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.retryHandler(createPaymentParams: CreatePaymentParameters) =
    eventHandler("retryCashPayment") { state = AuthorizingCash(createPaymentParams) }

  /**
   * Rounding changes only the base amount, so the new amount is the rounded total minus the tip.
   * For example, with a total of 1003 and a tip of 100, if the helper returns 1005, the amount
   * becomes 905. A missing tip counts as 0.
   */
  private fun CreatePaymentProperties.withRoundedAmount(roundingActive: Boolean): CreatePaymentProperties {
    if (!roundingActive) return this

    val unroundedTotal = paymentParameters.totalMoney()
    val roundedTotalMoney = roundMoneyToNearestFiveCents(unroundedTotal)
    // The tip stays as it is, so the base amount absorbs the rounding difference.
    val tip = paymentParameters.tipMoney?.amount ?: 0L
    return copy(
      paymentParameters = paymentParameters.copy(
        amountMoney = Money(
          roundedTotalMoney.amount - tip,
          paymentParameters.amountMoney.currency
        )
      )
    )
  }

  companion object {
    private const val CREATE_CASH_PAYMENT_WORKER_KEY = "create-cash-payment"
    private const val LOG_CASH_WORKFLOW_STATE_KEY = "log-cash-workflow-state"

    /**
     * 30 seconds of no input on the retryable error screen before the payment is cancelled.
     */
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30000L
  }
}
