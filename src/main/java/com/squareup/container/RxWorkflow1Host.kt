package com.squareup.container

import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.tracing.WorkflowRuntimeMonitor
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Hosts a running workflow, exposing its outputs and its renderings with snapshots as Rx streams.
 */
@Deprecated("Use renderWorkflowIn")
public interface RxWorkflow1Host<out OutputT : Any, out RenderingT : Any> {
  public val outputs: Flowable<out OutputT>
  /**
   * Each rendering arrives together with the snapshot taken for it.
   */
  public val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<RenderingT>>
  public fun cancel()
  /**
   * Null when the host runs without a runtime monitor, so callers must handle that case.
   */
  public val runtimeMonitorOrNull: WorkflowRuntimeMonitor?
}
