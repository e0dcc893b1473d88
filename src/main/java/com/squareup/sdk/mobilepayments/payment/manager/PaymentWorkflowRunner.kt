package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.container.inversion.MarketStack
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.flow.Flow

/**
 * Drives the payment workflow. startPayment takes the orchestrator's create properties and prompt
 * parameters, and completePayment takes the complete properties for a payment already running.
 * Both return a PaymentHandle and report the orchestrator's payment result through the callback.
 * Callers can also ask whether a workflow is running, read the current handle and collect the
 * screen stacks to show.
 */
internal interface PaymentWorkflowRunner {

  /**
   * Starts the payment flow described by [props]; [onResult] receives the result.
   */
  public fun startPayment(
    context: Context,
    props: Properties.StartPaymentProperties,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle

  /**
   * Completes a currently running payment with [props].
   */
  public fun completePayment(
    context: Context,
    props: Properties.CompletePaymentProperties,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle

  public val isPaymentWorkflowRunning: Boolean

  /**
   * Nullable, so callers must handle the case where no handle is available.
   */
  public val currentPaymentHandle: PaymentHandle?

  public val renderings: Flow<MarketStack<MobilePaymentsSdkScreen, *>>

  /**
   * The sealed parent keeps start and complete inputs as the only two kinds, each wrapping the
   * orchestrator properties for its step.
   */
  public sealed class Properties {
    // Only starting needs prompt parameters, since completing acts on a payment whose prompt is
    // already set.
    public data class  StartPaymentProperties(
      val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties,
      val promptParameters: PromptParameters
    ) : Properties()

    public data class CompletePaymentProperties(
      val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
    ) : Properties()
  }
}
