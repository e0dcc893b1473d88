/*
 * Runs one settings workflow at a time and connects its screens to a settings activity.
 * showSettings starts the workflow in its own scope, records it in a state flow, and starts the
 * activity on each rendering. The renderings property republishes the screens of whichever
 * workflow is current. The run ends in one of two ways: the workflow emits an output, or
 * closeSettings is called. Either way the scope is cancelled, the state is reset, the activity is
 * finished and the caller's callback is invoked.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import com.squareup.container.inversion.MarketStack
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.renderWorkflowIn
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealSettingsWorkflowRunner(
  private val settingsWorkflow: SettingsWorkflow,
  @Main private val coroutineContext: CoroutineContext,
  internal val activityController: SettingsActivityController,
  private val dependencies: WorkflowRuntimeDependencies,
) : SettingsWorkflowRunner {

  /**
   * Callback for the current run, kept so closeSettings can report SettingsFinished; it is null
   * whenever no run is active.
   */
  private var currentOnResult: ((SettingsOutput) -> Unit)? = null
  private val currentContext = MutableStateFlow<MaybeWorkflow>(MaybeWorkflow.NoWorkflow)

  /**
   * NoWorkflow values are filtered out, and transformLatest drops the previous run's renderings
   * once a new context arrives.
   */
  override val renderings: Flow<MarketStack<MobileSettingsSdkScreen, *>> =
    currentContext
      .filterIsInstance<MaybeWorkflow.SettingsWorkflowContext>()
      .transformLatest { emitAll(it.renderings) }

  override fun isSettingsWorkflowRunning(): Boolean {
    return currentContext.value != MaybeWorkflow.NoWorkflow
  }

  override fun showSettings(context: Context, onResult: ((SettingsOutput) -> Unit)) {
    // Each call gets its own scope, so cancelling it stops the rendering and collection of this
    // run.
    val settingsScope = CoroutineScope(coroutineContext)
    val renderingsAndSnapshots = renderWorkflowIn(
      workflow = settingsWorkflow,
      scope = settingsScope,
      props = MutableStateFlow(Unit),
      interceptors = dependencies.interceptorsProvider.provideInterceptors(
        "${this::class.java.simpleName}.showSettings"
      ),
      onOutput = { onSettingsOutput(it, settingsScope, onResult) }
    )
    val renderings = renderingsAndSnapshots.map { it.rendering }
    val settingsWorkflowContext = MaybeWorkflow.SettingsWorkflowContext(settingsScope, renderings)

    // The workflow has already started rendering at this point, so a second call cancels the scope
    // it just created and leaves the running one untouched.
    if (currentContext.value != MaybeWorkflow.NoWorkflow) {
      logcat(priority = LogPriority.ERROR, tag = "SettingsWorkflowRunner") {
        "Settings workflow already running"
      }
      settingsScope.cancel()
      return
    }
    currentContext.value = settingsWorkflowContext
    currentOnResult = onResult

    // For each rendering, the activity's cancel handler is set from the screen body before the
    // activity is started. Bodies other than the three listed screens throw.
    settingsScope.launch {
      renderings.collect { rendering ->
        activityController.setCancelHandler(rendering.body.onCancel)
        when (rendering.body) {
          is MobileSettingsSdkScreen.SettingsScreen,
          is MobileSettingsSdkScreen.DeviceDetailsScreen,
          is MobileSettingsSdkScreen.ConsentDetailsScreen ->
            activityController.startActivityIfNotRunning(context)
          else -> error("Unexpected rendering: $rendering")
        }
      }
    }
  }

  override fun closeSettings(): Boolean {
    val settingsWorkflowContext = currentContext.value
    if (settingsWorkflowContext !is MaybeWorkflow.SettingsWorkflowContext) {
      return false
    }
    // Captured first because finishRenderingSettingWorkflow sets currentOnResult to null.
    val onResult = currentOnResult

    finishRenderingSettingWorkflow(settingsWorkflowContext.scope)
    activityController.finishActivityIfRunning()
    onResult?.invoke(SettingsOutput.SettingsFinished)
    return true
  }

  /**
   * The state is reset before onResult runs, so the callback sees isSettingsWorkflowRunning return
   * false.
   */
  private fun onSettingsOutput(
    output: SettingsOutput,
    scope: CoroutineScope,
    onResult: (SettingsOutput) -> Unit
  ) {
    finishRenderingSettingWorkflow(scope)
    activityController.finishActivityIfRunning()
    onResult(output)
  }

  /**
   * Shared cleanup used by both the output path and closeSettings.
   */
  private fun finishRenderingSettingWorkflow(scope: CoroutineScope) {
    scope.cancel()
    currentContext.value = MaybeWorkflow.NoWorkflow
    currentOnResult = null
  }

  /**
   * Either no run, or the active run's scope and its rendering flow.
   */
  private sealed class MaybeWorkflow {

    data object NoWorkflow : MaybeWorkflow()

    data class SettingsWorkflowContext(
      val scope: CoroutineScope,
      val renderings: Flow<MarketStack<MobileSettingsSdkScreen, *>>
    ) : MaybeWorkflow()
  }
}
