/*
 * Builds a WorkflowRuntimeMonitor that only logs. After each runtime loop it asks the
 * once-per-frame executor to write one breadcrumb with the config string and the buffered runtime
 * updates.
 */
package com.squareup.container

import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.workflow.pos.shouldCrashOnWorkflowRuntimeLogLineOverflow
import com.squareup.workflow1.tracing.WorkflowRuntimeLoopListener
import com.squareup.workflow1.tracing.WorkflowRuntimeMonitor

fun workflowRuntimeMonitorForLoggingOnly(
  runnerName: String,
  oncePerFrameExecutor: OncePerFrameExecutor = RealOncePerFrameExecutor()
): WorkflowRuntimeMonitor {
  val breadcrumbLogger = RealActionBreadcrumbLogger(runnerName)
  return WorkflowRuntimeMonitor(
      runnerName,
      renderPassTracker = GlobalWorkflowRenderPassCounter,
      runtimeLoopListener = WorkflowRuntimeLoopListener { configSnapshot, runtimeUpdates ->
        oncePerFrameExecutor.onFrameFinishedOnce {
          // readAndClear empties the buffer as it reads it, so the next breadcrumb holds only
          // later updates.
          breadcrumbLogger.logActionBreadcrumb(
              configString = configSnapshot.configAsString,
              actionLines = runtimeUpdates.readAndClear()
          )
        }
      },
      maxRuntimeUpdateStringBuilderSize = 4096,
      crashOnRenderPhaseLogLineOverflow = shouldCrashOnWorkflowRuntimeLogLineOverflow
  )
}
