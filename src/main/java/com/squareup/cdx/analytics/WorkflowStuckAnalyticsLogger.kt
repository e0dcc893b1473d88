package com.squareup.cdx.analytics

/** Reports card reader workflows that stay in one state longer than expected. */
interface WorkflowStuckAnalyticsLogger {
  fun logStuckWorkflow(analytics: WorkflowStuckAnalytics.StuckWorkflowAnalytics)
}
