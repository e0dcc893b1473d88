/*
 * Runs the payment orchestrator workflow for one payment at a time and links its renderings to the
 * payment activity. startPayment and completePayment each create their own coroutine scope and
 * start the workflow with renderWorkflowIn. Each wraps the renderings in a handle and records a
 * RunningWorkflow in currentContext; the shared renderings flow follows whichever workflow was
 * recorded last. When the workflow ends, finishRenderingPaymentWorkflow cancels that scope, sets
 * the state back to NoWorkflow and finishes the activity, and only then is onResult called.
 * Another payment can start only once the state is NoWorkflow again.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.container.inversion.MarketStack
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.StartPaymentProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.renderWorkflowIn
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealPaymentWorkflowRunner(
  private val paymentOrchestrator: PaymentOrchestratorWorkflow,
  private val activityController: PaymentActivityController,
  @Main private val coroutineContext: CoroutineContext,
  private val dependencies: WorkflowRuntimeDependencies
) : PaymentWorkflowRunner {

  /**
   * This decides whether a workflow is running. It starts as NoWorkflow and is set back to
   * NoWorkflow on every teardown, which is what lets the next startPayment or completePayment pass
   * its check.
   */
  private val currentContext: MutableStateFlow<PaymentWorkflowContext> =
    MutableStateFlow(PaymentWorkflowContext.NoWorkflow)

  /**
   * transformLatest drops the previous workflow's renderings as soon as a new RunningWorkflow is
   * set. NoWorkflow values are filtered out, so clearing the context does not by itself restart
   * this collection.
   */
  override val renderings: Flow<MarketStack<MobilePaymentsSdkScreen, *>> =
    currentContext
      .filterIsInstance<PaymentWorkflowContext.RunningWorkflow>()
      .transformLatest { runningWorkflow -> emitAll(runningWorkflow.renderings) }

  /**
   * This is set together with the RunningWorkflow context and cleared on teardown.
   * stopRenderingAndReset also clears it when no workflow is running.
   */
  override var currentPaymentHandle: PaymentHandle? = null

  override val isPaymentWorkflowRunning: Boolean
    get() = currentContext.value is PaymentWorkflowContext.RunningWorkflow

  override fun startPayment(
    context: Context,
    props: StartPaymentProperties,
    onResult: (PaymentResult) -> Unit
  ): PaymentHandle {
    // The check throws IllegalStateException unless the runner is idle, so two payments never run
    // at the same time.
    check(currentContext.value == PaymentWorkflowContext.NoWorkflow) {
      "startPayment() called while a payment workflow is already running. " +
        "Use isPaymentWorkflowRunning() to check if a workflow is running before calling startPayment()."
    }

    // Each payment gets its own scope, so a teardown cancels only this workflow's coroutines.
    val workflowScope = CoroutineScope(coroutineContext)
    val interceptors = dependencies.interceptorsProvider.provideInterceptors(
      "${javaClass.simpleName}.startPayment"
    )

    // Every orchestrator output goes to onPaymentOrchestratorOutput along with this scope, which
    // is the scope a teardown will cancel.
    val renderingsAndSnapshots =
      renderWorkflowIn(
        workflow = paymentOrchestrator,
        scope = workflowScope,
        props = MutableStateFlow(props.orchestratorProps),
        interceptors = interceptors,
      ) { output ->
        onPaymentOrchestratorOutput(output, workflowScope, onResult)
      }

    val renderings: Flow<MarketStack<MobilePaymentsSdkScreen, *>> = renderingsAndSnapshots
      .map {
        // Each prompt rendering is cut down to the requested methods. For example, if the caller
        // requests one method type and the prompt lists two methods, only the one of that type is
        // kept.
        maybeReplaceAdditionalPaymentMethods(
          it.rendering,
          props.promptParameters.additionalPaymentMethods
        )
      }

    // The handle receives the filtered renderings as an Rx observable on the main context.
    val returnPaymentHandle =
      RealPaymentHandle.StartPaymentHandle(renderings.asObservable(coroutineContext), props)

    // If an output has already torn the workflow down and cancelled this scope, the handle is
    // returned without being recorded as running.
    if (!workflowScope.isActive) {
      return returnPaymentHandle
    }

    currentContext.value = PaymentWorkflowContext.RunningWorkflow(
      scope = workflowScope,
      renderings = renderings,
      handle = returnPaymentHandle
    )

    currentPaymentHandle = returnPaymentHandle
    // The collector runs inside the workflow scope, so cancelling that scope also stops these
    // activity updates.
    workflowScope.launch {
      renderings.collect { rendering: MarketStack<MobilePaymentsSdkScreen, *> ->
        // Use the current screen's cancel action as the activity's cancel handler
        val cancelHandler = rendering.body.cancel?.onCancel
        // The cancel handler is replaced on every rendering. It becomes null when the screen has
        // no cancel action.
        activityController.cancelHandler = cancelHandler

        // If the security checks fail, the screen's cancel action is invoked. return@collect skips
        // only this rendering; collection goes on.
        if (!activityController.runSecurityChecks(rendering.body.isSecure)) {
          activityController.cancelHandler?.invoke()
          return@collect
        }

        when {
          rendering.body is MobilePaymentsSdkScreen.PaymentPromptScreen -> {
            when (props.promptParameters.mode) {
              // In CUSTOM mode a prompt screen finishes the payment activity instead of starting
              // it.
              PromptMode.CUSTOM -> activityController.finishPaymentActivityIfRunning()
              else -> {
                // Checking again here keeps the activity from being reopened after a teardown has
                // already reset the context.
                if (isPaymentWorkflowRunning) {
                  activityController.startActivityIfNotRunning(context)
                }
              }
            }
          }
          // Every screen other than the prompt opens the activity while the workflow is still
          // recorded as running.
          isPaymentWorkflowRunning -> activityController.startActivityIfNotRunning(context)
          else -> {}
        }
      }
    }

    return returnPaymentHandle
  }

  override fun completePayment(
    context: Context,
    props: CompletePaymentProperties,
    onResult: (PaymentResult) -> Unit
  ): PaymentHandle {
    check(currentContext.value == PaymentWorkflowContext.NoWorkflow) {
      "completePayment() called while a payment workflow is already running. " +
        "Use isPaymentWorkflowRunning() to check if a workflow is running before calling completePayment()."
    }

    val workflowScope = CoroutineScope(coroutineContext)

    val interceptors = dependencies.interceptorsProvider.provideInterceptors(
      "${javaClass.simpleName}.completePayment"
    )

    val renderingsAndSnapshots =
      renderWorkflowIn(
        workflow = paymentOrchestrator,
        scope = workflowScope,
        props = MutableStateFlow(props.orchestratorProps),
        interceptors = interceptors
      ) { output: PaymentOrchestratorOutput ->
        when (output) {
          is PaymentOrchestratorOutput.PaymentResult -> {
            // Only a PaymentResult ends this workflow. Unlike the startPayment path, this one also
            // clears the activity's cancel handler.
            finishRenderingPaymentWorkflow(workflowScope)
            activityController.cancelHandler = null
            onResult(output)
          }

          // Drops all other orchestrator outputs
          else -> {}
        }
      }

    // Renderings are passed through without filtering any additional payment methods.
    val renderings = renderingsAndSnapshots.map { it.rendering }

    val returnPaymentHandle =
      RealPaymentHandle.CompletePaymentHandle(renderings.asObservable(coroutineContext))

    // This has the same early return as startPayment, for a scope that was cancelled before the
    // state was recorded.
    if (!workflowScope.isActive) {
      return returnPaymentHandle
    }

    currentContext.value = PaymentWorkflowContext.RunningWorkflow(
      scope = workflowScope,
      renderings = renderings,
      handle = returnPaymentHandle
    )
    // No collector is started here, so renderings never start the activity or set its cancel
    // handler on this path.
    currentPaymentHandle = returnPaymentHandle

    return returnPaymentHandle
  }

  /**
   * Stops workflow rendering updates, clears the runner states and finishes the containing
   * activity.
   */
  private fun finishRenderingPaymentWorkflow(scope: CoroutineScope) {
    // The scope is cancelled first, so the old workflow emits nothing more. The state is then
    // reset, so a later start passes its check.
    scope.cancel()
    currentContext.value = PaymentWorkflowContext.NoWorkflow
    currentPaymentHandle = null
    activityController.finishPaymentActivityIfRunning()
  }

  /**
   * Stops the running payment workflow, if any, resets the runner states and finishes the
   * payment activity.
   */
  fun stopRenderingAndReset() {
    // This works in either state. With no workflow running, it still clears the handle and
    // finishes the activity.
    when (val currentWorkflow = currentContext.value) {
      is PaymentWorkflowContext.RunningWorkflow -> finishRenderingPaymentWorkflow(scope = currentWorkflow.scope)
      else -> {
        currentPaymentHandle = null
        activityController.finishPaymentActivityIfRunning()
      }
    }
  }

  /**
   * Resets the runner states and invokes the [onResult] callback in the following scenarios.
   * 1. When a [PaymentResult] is received, with that result.
   * 2. When an NFC timeout occurs outside the card-not-present flow, with a canceled payment result.
   */
  fun onPaymentOrchestratorOutput(
    output: PaymentOrchestratorOutput,
    scope: CoroutineScope,
    onResult: (PaymentResult) -> Unit
  ) {
    // A PaymentResult tears the workflow down before onResult is called, so the runner is already
    // idle when the caller's callback runs.
    when (output) {
      is PaymentResult -> {
        finishRenderingPaymentWorkflow(scope)
        onResult(output)
      }
      else -> {}
    }

    // An NFC timeout inside the card-not-present flow is ignored here. Any other NFC timeout ends
    // the payment as canceled, with the NfcTimeout reason, the output's offline mode, an empty
    // list and null.
    if (output is PaymentOrchestratorOutput.NfcTimeout && !output.inCardNotPresentFlow) {
      finishRenderingPaymentWorkflow(scope)
      onResult(
        PaymentResult.PaymentCanceled(
          PaymentEngineOutput.Result.Canceled.CanceledReason.NfcTimeout,
          output.offlineMode,
          emptyList(),
          null
        )
      )
    }
  }
  /**
   * There are two states: idle, or running with the scope, renderings and handle of one workflow.
   */
  private sealed class PaymentWorkflowContext {

    data object NoWorkflow : PaymentWorkflowContext()

    data class RunningWorkflow(
      val scope: CoroutineScope,
      val renderings: Flow<MarketStack<MobilePaymentsSdkScreen, *>>,
      val handle: RealPaymentHandle
    ) : PaymentWorkflowContext()
  }

  /**
   * If the stack's body is a payment prompt screen, replaces it with a copy whose additional
   * payment methods are filtered down to the requested ones.
   */
  private fun maybeReplaceAdditionalPaymentMethods(
    stack: MarketStack<MobilePaymentsSdkScreen, *>,
    requestedAdditionalPaymentMethods: List<AdditionalPaymentMethod.Type>
  ): MarketStack<MobilePaymentsSdkScreen, *> {
    // A stack whose body is not a prompt screen is returned unchanged.
    val paymentPromptScreen = stack.body as? MobilePaymentsSdkScreen.PaymentPromptScreen
      ?: return stack

    // A method whose conversion gives null has a null type, which is never in the requested list,
    // so it is dropped. If the requested list is empty, every method is removed.
    val newAdditionalMethods = paymentPromptScreen.additionalMethods.filter { method ->
      with(AdditionalPaymentMethodConverter) { method.toApiMethod() }?.type in requestedAdditionalPaymentMethods
    }

    return stack.copy(
      body = paymentPromptScreen.copy(
        additionalMethods = newAdditionalMethods,
      )
    )
  }
}
