/*
 * Builds the interceptor list for one workflow runtime. When includeActionForwarding is set, an
 * action-trigger forwarding interceptor goes first. A WorkflowRuntimeMonitor is always added last,
 * so the list holds one or two entries. The monitor receives the stripped workflow name, a Papa
 * tracer plus the injected visualizer tracer when visualizeTrace is set, a render-pass tracker,
 * and an optional breadcrumb listener whose logging is deferred to the caller's frame executor.
 */
package com.squareup.workflow.pos

import com.squareup.container.OncePerFrameExecutor
import com.squareup.container.RealActionBreadcrumbLogger
import com.squareup.container.RealOncePerFrameExecutor
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.util.Strings
import com.squareup.workflow.visualizer.WorkflowVisualizerTracer
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.tracing.WorkflowRenderPassTracker
import com.squareup.workflow1.tracing.WorkflowRuntimeLoopListener
import com.squareup.workflow1.tracing.WorkflowRuntimeMonitor
import com.squareup.workflow1.tracing.WorkflowRuntimeTracer
import com.squareup.workflow1.tracing.papa.WorkflowPapaTracer
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Creates an ordered list of WorkflowInterceptors.
 */
@ContributesBinding(AppScope::class)
class RealWorkflowInterceptorsProvider @Inject constructor(
  @WorkflowVisualizerTracer private val visualizerTracer: WorkflowRuntimeTracer,
) : WorkflowInterceptorsProvider {

  override fun provideInterceptors(
    name: String,
    countRenderPasses: Boolean,
    runtimeMonitorFrameExecutor: OncePerFrameExecutor,
    visualizeTrace: Boolean,
    includeBreadcrumbs: Boolean,
    includeActionForwarding: Boolean,
    actionTriggerForwarder: WorkflowActionTriggerForwarder,
  ): List<WorkflowInterceptor> {
    val interceptors = mutableListOf<WorkflowInterceptor>()

    val workflowName = Strings.stripSquarePackage(name)

    val renderPassTracker: WorkflowRenderPassTracker = if (countRenderPasses) {
      GlobalWorkflowRenderPassCounter
    } else {
      // A tracker with an empty body, so render passes go uncounted when countRenderPasses is
      // false.
      WorkflowRenderPassTracker {}
    }

    val breadcrumbLogger = RealActionBreadcrumbLogger(workflowName)
    // takeIf yields null when visualizeTrace is false, and listOfNotNull below then drops it,
    // leaving only the Papa tracer.
    val tracer = visualizerTracer.takeIf { visualizeTrace }

    if (includeActionForwarding) {
      // A new executor is created on each call, so forwarding does not share once-per-frame state
      // with the runtimeMonitorFrameExecutor used for breadcrumbs.
      val actionForwardingFrameExecutor = RealOncePerFrameExecutor()

      interceptors += ActionTriggerForwardingInterceptor(
        actionForwardingFrameExecutor,
        actionTriggerForwarder,
      )
    }

    val breadcrumbListener: WorkflowRuntimeLoopListener? = if (includeBreadcrumbs) {
      WorkflowRuntimeLoopListener { config, updates ->
        runtimeMonitorFrameExecutor.onFrameFinishedOnce {
          breadcrumbLogger.logActionBreadcrumb(
            config.getConfigAsString(),
            updates.readAndClear(),
          )
        }
      }
    } else {
      // Without breadcrumbs the monitor gets no loop listener.
      null
    }

    interceptors += WorkflowRuntimeMonitor(
      workflowName = workflowName,
      tracers = listOfNotNull(WorkflowPapaTracer(), tracer),
      renderPassTracker = renderPassTracker,
      runtimeLoopListener = breadcrumbListener,
      maxRuntimeUpdateStringBuilderSize = 4096,
      crashOnRenderPhaseLogLineOverflow = shouldCrashOnWorkflowRuntimeLogLineOverflow,
    )

    return interceptors
  }
}
