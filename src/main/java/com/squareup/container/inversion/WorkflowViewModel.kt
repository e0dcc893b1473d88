/*
 * Hosts one workflow runtime per view model, started on the first call to
 * ensureWorkflowAndProvideRenderings and reused by later calls while its scope lives. The runtime
 * runs in the Mortar scope when one is given, otherwise in viewModelScope, with the main context
 * added. Its renderings and action trigger forwarder are kept in fields and returned together as a
 * session. A cleanup coroutine clears that state when the scope is cancelled, so a later call
 * starts a new runtime. Any workflow output completes the running job, which releases
 * waitForWorkflowTeardownRequest.
 */
package com.squareup.container.inversion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.mortar.asCoroutineScope
import com.squareup.workflow.availability.stableeventhandlers.fixConfig
import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.android.removeWorkflowState
import com.squareup.workflow1.android.renderWorkflowIn
import com.squareup.workflow1.tracing.WorkflowRuntimeMonitor
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope

/**
 * A [ViewModel] that hosts the lifecycle of a single workflow.
 */
class WorkflowViewModel(internal val savedState: SavedStateHandle) : ViewModel() {

  private var renderings: StateFlow<Screen>? = null
  private var actionTriggerForwarder: WorkflowActionTriggerForwarder? = null
  /**
   * Has no parent and is completed by the first workflow output; later complete calls leave it
   * unchanged.
   */
  private val running = Job()

  /**
   * The [WorkflowRuntimeMonitor] found in the interceptor chain, if any, while the workflow runs.
   */
  var runtimeMonitorOrNull: WorkflowRuntimeMonitor? = null
    private set

  /**
   * Invoked once when the scope running the workflow is destroyed.
   */
  var onWorkflowScopeDestroyed: (() -> Unit)? = null

  internal fun <PropsT : Any> ensureWorkflowAndProvideRenderings(
    workflow: Workflow<PropsT, Exit, Screen>,
    props: StateFlow<PropsT>,
    dependencies: WorkflowRuntimeDependencies,
    runtimeConfigOptions: Set<RuntimeConfigOptions>,
    mortarScope: MortarScope?
  ): WorkflowRenderingSession {
    // Null means no runtime is running, either on the first call or after cleanup; while one runs,
    // later calls skip this block and their arguments are not used.
    if (renderings == null) {
      val loggingName = workflow::class.simpleName ?: "RootWorkflow"
      val workflowActionTriggerForwarder = WorkflowActionTriggerForwarder()
      actionTriggerForwarder = workflowActionTriggerForwarder
      val interceptors = dependencies.interceptorsProvider.provideInterceptors(
          name = loggingName,
          includeActionForwarding = true,
          actionTriggerForwarder = workflowActionTriggerForwarder
      )
      // Takes the first interceptor that is a monitor, or null when there is none.
      runtimeMonitorOrNull =
        interceptors.firstOrNull { it is WorkflowRuntimeMonitor } as? WorkflowRuntimeMonitor

      // A given Mortar scope ties the workflow to that scope rather than to the view model.
      val coroutineScope =
        mortarScope?.asCoroutineScope() ?: viewModelScope
      val workflowScope = coroutineScope + dependencies.mainContext
      renderings = renderWorkflowIn(
          workflow = workflow,
          scope = workflowScope,
          props = props,
          savedStateHandle = savedState,
          interceptors = interceptors,
          runtimeConfig = fixConfig(
              dependencies.stableEventHandlersAvailability,
              runtimeConfigOptions
          ),
          tracer = dependencies.tracerProvider.provideTracerOrNull(),
          onOutput = { running.complete() }
      )

      // Cleans up once the workflow scope is cancelled. Started undispatched so the cleanup
      // still runs when the scope is already cancelled.
      workflowScope.launch(dependencies.mainImmediateContext, start = CoroutineStart.UNDISPATCHED) {
        try {
          awaitCancellation()
        } finally {
          // Clears the callback before invoking it so one registration runs at most once.
          onWorkflowScopeDestroyed?.let {
            onWorkflowScopeDestroyed = null
            it()
          }
          actionTriggerForwarder?.finishFrame()
          actionTriggerForwarder = null
          renderings = null
          runtimeMonitorOrNull = null
          // Drops the saved workflow state so a later runtime does not restore it.
          savedState.removeWorkflowState()
        }
      }
    }

    // Non-null here because the block above either set it or found it already set.
    return WorkflowRenderingSession(
        renderings = renderings!!,
        actionTriggerForwarder = checkNotNull(actionTriggerForwarder) {
          "Workflow action trigger forwarder should exist while renderings are active."
        }
    )
  }

  /**
   * Suspends until the workflow emits its [Exit] output.
   */
  suspend fun waitForWorkflowTeardownRequest() {
    running.join()
  }
}
