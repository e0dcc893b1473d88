package com.squareup.cardreaders.workflow

import com.squareup.cdx.analytics.WorkflowStuckAnalytics
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * Logs a stuck workflow event after a [timeout] delay once a workflow has reached a state [state].
 */
fun BaseRenderContext<*, *, *>.monitorStuckState(
  workflow: Any,
  state: Any,
  workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  timeout: Duration = 15.seconds
) {
  val workflowName = workflow.javaClass.simpleName
  val stateName = state.javaClass.simpleName
  // The timer lives only while render keeps asking for this key, so leaving the state cancels the
  // delay and nothing is logged. The key uses the class name, so all instances of one state class
  // share one timer.
  runningSideEffect("$STATE_TIMEOUT_KEY_PREFIX$stateName") {
    // This waits whole milliseconds, but the report uses whole seconds, so 1.5 seconds is logged
    // as 1.
    delay(timeout.inWholeMilliseconds)
    workflowStuckAnalyticsLogger.logStuckWorkflow(
      WorkflowStuckAnalytics.StuckWorkflowAnalytics(
        workflowName,
        stateName,
        timeout.inWholeSeconds
      )
    )
    logcat(WARN) {
      "workflow monitorStuckState: $workflowName - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
    }
  }
}

/**
 * Logs a stuck workflow event and invokes a [handler] after a [timeout] delay once a workflow has reached a state [state].
 */
fun <PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.monitorStuckStateAndDoWork(
  workflow: Any,
  state: Any,
  workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  timeout: Duration = 15.seconds,
  handler: () -> Unit) {
  val workflowName = workflow.javaClass.simpleName
  val stateName = state.javaClass.simpleName
  runningSideEffect("$STATE_TIMEOUT_KEY_PREFIX$stateName") {
    delay(timeout.inWholeMilliseconds)
    workflowStuckAnalyticsLogger.logStuckWorkflow(
      WorkflowStuckAnalytics.StuckWorkflowAnalytics(
        workflowName,
        stateName,
        timeout.inWholeSeconds
      )
    )
    logcat(WARN) {
      "workflow monitorStuckState: $workflowName - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
    }
    // This runs inside the side-effect coroutine after logging, not as a workflow action, so it
    // cannot change state directly.
    handler()
  }
}

/**
 * Logs a stuck workflow event and performs the action returned by [handler] after a [timeout] delay
 * once a workflow has reached a state [state].
 */
fun <PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.monitorStuckStateAndPerformAction(
  workflow: Any,
  state: Any,
  workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  timeout: Duration = 15.seconds,
  handler: () -> WorkflowAction<PropsT, StateT, OutputT>
) {
  val workflowName = workflow.javaClass.simpleName
  val stateName = state.javaClass.simpleName
  val worker = Worker.timer(timeout.inWholeMilliseconds)
  val key = "$STATE_TIMEOUT_KEY_PREFIX$stateName"
  // The action this lambda returns is applied when the timer fires, so handler() must stay the
  // last expression.
  runningWorker(worker, key) {
    val workflow = workflowName
    workflowStuckAnalyticsLogger.logStuckWorkflow(
      WorkflowStuckAnalytics.StuckWorkflowAnalytics(
        workflow,
        stateName,
        timeout.inWholeSeconds
      )
    )
    logcat(WARN) {
      "workflow monitorStuckState: $workflow - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
    }
    handler()
  }
}

const val STATE_TIMEOUT_KEY_PREFIX = "state_timeout_"
