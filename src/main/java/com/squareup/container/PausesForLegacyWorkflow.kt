/*
 * Wraps a workflow so it keeps running but only shows its rendering while the top of a Flow
 * history stream belongs to this service or to a matching bootstrap key. The history stream
 * becomes a deduplicated stream of booleans, run as a worker. Each change runs an action that
 * stores the boolean as the state. Render returns the child's rendering only when that state is
 * true, and null otherwise.
 */
package com.squareup.container

import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.flow.History

/**
 * Always runs [wrapped], but only returns its rendering while the top of the Flow history is a
 * [WorkflowTreeKey] whose [WorkflowTreeKey.runnerServiceName] is equal to [serviceName], or a
 * bootstrap key accepted by [bootstrapMatcher]. Otherwise the rendering is null.
 */
class PausesForLegacyWorkflow<InputT, OutputT : Any, RenderingT : Any>(
    nextHistory: Observable<History>,
    private val serviceName: String,
    private val bootstrapMatcher: (ContainerTreeKey) -> Boolean,
    private val wrapped: Workflow<InputT, OutputT, RenderingT>
) : StatefulWorkflow<InputT, Boolean, OutputT, RenderingT?>() {

  /**
   * distinctUntilChanged emits only on a switch, so several keys in a row for this service yield a
   * single true, and the BUFFER strategy keeps every switch if the consumer lags.
   */
  private val foregroundMonitor: Worker<Boolean> =
    nextHistory.map { it.top<Any>() }
        .map {
          if (it.isOurBootstrapKey())
            logcat(LogPriority.DEBUG) { "Unpause for bootstrap $it" }
          (it is WorkflowTreeKey && it.runnerServiceName == serviceName) ||
              it.isOurBootstrapKey()
        }
        .distinctUntilChanged()
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker()

  /**
   * All three must hold: a ContainerTreeKey, flagged as bootstrap, and accepted by
   * bootstrapMatcher.
   */
  private fun Any.isOurBootstrapKey() =
      this is ContainerTreeKey && this.isBootstrapKey && bootstrapMatcher(this)

  override fun render(
    renderProps: InputT,
    renderState: Boolean,
    context: RenderContext<InputT, Boolean, OutputT>
  ): RenderingT? {
    context.runningWorker(foregroundMonitor) { isInForeground ->
      action("on-foreground-changed") {
        val s = if (isInForeground) {
          "to foreground: "
        } else {
          "wait for legacy: "
        }
        Breadcrumb.drop("PAUSING-WORKFLOW - $s$serviceName")

        state = isInForeground
      }
    }
    // The child is rendered even while paused, so its state and outputs keep going, and each
    // output is passed up unchanged.
    val rendering = context.renderChild(wrapped, renderProps) {
      action("on-wrapped-output") { setOutput(it) }
    }
    return if (renderState) rendering else null
  }

  override fun initialState(
    props: InputT,
    snapshot: Snapshot?
  ): Boolean {
    // Starts paused until the worker reports that this service is on top.
    return false
  }

  override fun snapshotState(state: Boolean): Snapshot? {
    // Nothing is saved, and initialState ignores the snapshot, so a restore also starts paused.
    return null
  }
}
