package com.squareup.cdx.analytics

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.WARN
import logcat.logcat

/** Writes each reader workflow that stays in one state too long to the log. */
@ContributesBinding(AppScope::class)
@Inject
class RealWorkflowStuckAnalyticsLogger : WorkflowStuckAnalyticsLogger {
  override fun logStuckWorkflow(analytics: WorkflowStuckAnalytics.StuckWorkflowAnalytics) {
    logcat(tag = "WorkflowStuck", priority = WARN) {
      "${analytics.workflowName} stuck in ${analytics.stateName} for ${analytics.timeoutSeconds} s"
    }
  }
}
