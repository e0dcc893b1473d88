package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.services.payment.PaymentService
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import logcat.LogPriority
import logcat.logcat

@Inject
internal class EmvActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val metronLogger: MetronLogger,
) : SecretReader {

  fun pinSkippedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "pinSkippedHandler"
    // The same name labels the handler and the action it sends, so wrong-state logs from either
    // can be matched.
    return context.safeEventHandler(name) { pinSkipped(name) }
  }

  fun pinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "pinClearedHandler"
    return context.safeEventHandler(name) { pinCleared(name) }
  }

  fun pinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): (Secret<Int>) -> Unit {
    val name = "pinDigitSelectedHandler"
    // The digit stays wrapped in Secret while it passes through here.
    return context.safeEventHandler(name) { digit: Secret<Int> -> pinDigitSelected(name, digit) }
  }

  fun ecrPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "ecrPinSubmittedHandler"
    return context.safeEventHandler(name) { ecrPinSubmitted(name) }
  }

  fun illegalSkipHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "illegalSkipHandler"
    return context.safeEventHandler(name) { illegalSkip(name) }
  }

  fun ecrPinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "ecrPinClearedHandler"
    return context.safeEventHandler(name) { ecrPinCleared(name) }
  }

  fun ecrPinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): (Secret<Int>) -> Unit {
    val name = "ecrPinDigitSelectedHandler"
    return context.safeEventHandler(name) { digit: Secret<Int> -> ecrPinDigitSelected(name, digit) }
  }

  /**
   * This is called from the inlined body of safePaymentAction, so it takes the expected type as a
   * KClass.
   */
  @PublishedApi
  internal fun onLogUnsafeEvent(
    name: String,
    expectedType: KClass<*>,
    state: EmvWorkflowState,
  ) {
    val errorMessage = "Unsafe Workflow Action: $name " +
      "expected state of type ${expectedType.simpleName}, " +
      "got ${state.toLogString()}"
    logcat("EmvWorkflow", LogPriority.INFO) {
      errorMessage
    }
    // The exception is built only to carry a stack trace to the remote logger. It is never thrown.
    val error = IllegalStateException(errorMessage)
    metronLogger.error(error, Team.READER_SDK, error.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        actionName = name,
        stateName = state.toLogString(),
      ),
    )
  }

  /**
   * This overload is for callers that know the state was wrong but have no single expected type to
   * report.
   */
  private fun onLogUnsafeEvent(
    name: String,
    unexpectedState: EmvWorkflowState,
  ) {
    val errorMessage = "Unsafe Workflow Action: $name " +
      "called in an unexpected state ${unexpectedState.toLogString()}"
    logcat("EmvWorkflow", LogPriority.INFO) {
      errorMessage
    }
    val error = IllegalStateException(errorMessage)
    metronLogger.error(error, Team.READER_SDK, error.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        actionName = name,
        stateName = unexpectedState.toLogString(),
      ),
    )
  }

  private fun paymentAction(
    name: String,
    update: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.() -> Unit,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action(name, update)

  // Runs the update only when the current state is a C, otherwise logs the unsafe action.
  private inline fun <reified C : EmvWorkflowState> safePaymentAction(
    name: String,
    crossinline update: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.(currentState: C) -> Unit,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action({ name }) {
    // safeCast yields null when the state is not a C, subtypes of C included, so the update never
    // sees a mismatched state.
    val currentState = C::class.safeCast(state)
    if (currentState != null) {
      update(currentState)
    } else {
      // A mismatched state is only logged. The state stays as it was and no output is emitted, so
      // an action arriving in the wrong state does not crash the workflow.
      onLogUnsafeEvent(name, C::class, state)
    }
  }

  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: PaymentService.AuthResponse?,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "showRetryableNetworkError"
    // This applies only while InPayment. Any other state leaves this action as a logged no-op.
    return safePaymentAction<EmvWorkflowState.InPayment>(name) { currentState ->
      state = EmvWorkflowState.InPayment.RetryableNetworkError(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        reason = reason,
        returnToState = currentState,
      )
      // The output is emitted in the same action as the state change, so the parent learns of the
      // error as the screen switches. authResponse may be null.
      setOutput(
        EmvWorkflowOutput.Event.RetryableError(
          reason = reason,
          authResponse = authResponse,
        ),
      )
    }
  }
}
