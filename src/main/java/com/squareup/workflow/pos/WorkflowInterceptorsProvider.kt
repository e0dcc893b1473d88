/*
 * Implementations build the list from the flags. By default render passes are counted and
 * breadcrumbs are kept, while trace visualization and action forwarding stay off.
 */
package com.squareup.workflow.pos

import com.squareup.container.OncePerFrameExecutor
import com.squareup.container.RealOncePerFrameExecutor
import com.squareup.workflow1.WorkflowInterceptor

/** Makes the ordered interceptors of a workflow runtime named [name]. */
interface WorkflowInterceptorsProvider {
  /**
   * Defaults are evaluated per call, so each call that omits them gets its own new frame executor
   * and trigger forwarder.
   */
  fun provideInterceptors(
    name: String,
    countRenderPasses: Boolean = true,
    runtimeMonitorFrameExecutor: OncePerFrameExecutor = RealOncePerFrameExecutor(),
    visualizeTrace: Boolean = false,
    includeBreadcrumbs: Boolean = true,
    includeActionForwarding: Boolean = false,
    actionTriggerForwarder: WorkflowActionTriggerForwarder = WorkflowActionTriggerForwarder(),
  ): List<WorkflowInterceptor>
}
