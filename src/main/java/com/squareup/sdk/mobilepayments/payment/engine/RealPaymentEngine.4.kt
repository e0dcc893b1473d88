package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.LoggedInScope
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * Bound as PaymentEngine with one instance per logged-in scope.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine @Inject constructor(
  private val actionFactory: PaymentEngineActionFactory,
  private val paymentServiceClient: PaymentServiceClient,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val instantWorker: Worker<Unit>
) : StatefulWorkflow<
  PaymentEngineProperties,
  PaymentEngineState,
  PaymentEngineOutput,
  PaymentEngineRendering
  >(), PaymentEngine {

  companion object

  // No snapshot is kept, so after a restore this workflow starts again from its initial state and
  // any in-flight payment step is not resumed.
  override fun snapshotState(state: PaymentEngineState): Snapshot? {
    return null
  }

  private fun RenderContext.completePayment(
    renderState: PaymentEngineState.InPayment.CapturingWithoutCardPresent,
    renderProps: PaymentEngineProperties.CompletePaymentProperties
  ) {
    val completePaymentParameters = CompletePaymentParameters(
      paymentId = renderState.paymentId,
      amountMoney = null
    )

    // Offline completion makes no server call: the instant worker fires once and the offline
    // action runs on it.
    if (renderProps.processOffline) {
      runningWorker(instantWorker, "complete-payment-offline") {
        actionFactory.completeCardNotPresentPaymentOffline(completePaymentParameters)
      }
      return
    }
    // Worker.from runs the capture request once; because runningWorker keeps the same key across
    // renders, re-rendering does not send it again.
    val captureRequestWorker = Worker.from { paymentServiceClient.completePayment(completePaymentParameters) }

    runningWorker(captureRequestWorker, "complete-payment-online") {
      log { "Capture result: $it" }
      when (it) {
        is CompletePaymentResult.SuccessfulPayment -> {
          // Completing a payment returns no idempotency key, so a fixed marker string fills the
          // required field; there is no reader type and EBT is off.
          actionFactory.handleSuccessfulPayment(
            PaymentService.AuthResponse.SuccessAuthResponse(
              payment = it.connectPayment,
              restrictions = null,
              idempotencyKey = "complete-payment-does-not-have-idempotency-key"
            ),
            null,
            false
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
          null
        )
        is CompletePaymentResult.PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
          null
        )
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> actionFactory.showFatalError(
          reason = FatalErrorReason.ServerFatalErrorReason.SessionExpired
        )
        is CompletePaymentResult.PaymentFailure.AccessDenied -> actionFactory.showFatalError(
          reason = FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(
            errorMessage = it.errors.first()
          )
        )
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> actionFactory.showFatalError(
          reason = FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
            userErrorMessage = it.errors.first()
          )
        )
        is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError -> actionFactory.showFatalError(
          reason = FatalErrorReason.OrderTotalMismatch,
          failedPaymentAuthResponse = PaymentService.AuthResponse.FailedAuthResponse(
            payment = it.failedPayment,
            restrictions = null,
            failureReasons = it.errors,
            idempotencyKey = ""
          )
        )
        is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> actionFactory.showFatalError(
          reason = FatalErrorReason.OrderVersionBehindLatest,
          failedPaymentAuthResponse = PaymentService.AuthResponse.FailedAuthResponse(
            payment = it.failedPayment,
            restrictions = null,
            failureReasons = it.errors,
            idempotencyKey = ""
          )
        )
      }
    }
  }

  private fun RenderContext.handleOfflinePaymentPayloadCollected() {
    runningWorker(instantWorker, key = "create-payment-payload-output") {
      actionFactory.sendOfflinePayload()
    }
  }

  private fun RenderContext.handleAuthorizationWithServer(
    state: PaymentEngineState.InPayment.AuthorizingWithServer,
    additionalAuthRequestDetails: Any?,
    paymentIsEligibleForEbt: Boolean,
  ) {

    // Emit the processing output when this state was entered from the initial state.
    if (state.fromInitialState) {
      // Runs only when this state was entered from the initial state, so the processing output is
      // not sent again on later entries.
      runningWorker(instantWorker, key = "processing-output") {
        actionFactory.sendProcessingOutputFromAnInstantWorker()
      }
    }

    val processPaymentWorker = Worker.from {
      paymentServiceClient.createPayment(
        params = state.createPaymentParameters,
        additionalPaymentRequestDetails = additionalAuthRequestDetails
      )
    }

    // Process post-payment response
    runningWorker(processPaymentWorker, key = "create-payment") {
      log { "Auth result: $it" }
      when (it) {
        is CreatePaymentResult.SuccessfulPayment -> {
          // A reader type exists only for swipe sources; any other source data gives null.
          actionFactory.handleSuccessfulPayment(
            authResponse = it.authResponse,
            readerType = (state.createPaymentParameters.sourceData as? PaymentSourceData.CardPaymentSourceData.SwipeSourceData)?.readerType,
            paymentIsEligibleForEbt = false
          )
        }
        is CreatePaymentResult.PaymentFailure -> {
          // EBT eligibility is only consulted when the create-payment call fails.
          handleCreatePaymentFailure(it, paymentIsEligibleForEbt)
        }
      }
    }
  }

  private fun RenderContext.handleFetchingEbtKey(
    authResponse: PaymentService.AuthResponse
  ) {
    // Keys are fetched without the server having confirmed them stale.
    val staleKey = false
    // Keyed by the child's class name, so repeated renders reuse one running key workflow instead
    // of starting another.
    renderChild(
      hieroglyphKeyWorkflow,
      HieroglyphKeyProperties(staleKeysConfirmedByServer = staleKey),
      hieroglyphKeyWorkflow::class.java.simpleName,
    ) {
      when (it) {
        // While keys refresh, nothing changes; the next output from the child decides the step.
        HieroglyphKeyResult.HieroglyphKeyRefreshing -> WorkflowAction.noAction()
        HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.ServerError, null)
        is HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied -> actionFactory.showFatalError(
          reason = FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied,
          failedPaymentAuthResponse = null
        )
        is HieroglyphKeyResult.HieroglyphKeyReady -> actionFactory.ebtAccountTypeSelectedHandler(authResponse)
      }
    }
  }

}
