package com.squareup.cdx.analytics

/** What is reported about a card reader workflow that stays in one state too long. */
sealed class WorkflowStuckAnalytics {
  data class StuckWorkflowAnalytics(
    val workflowName: String,
    val stateName: String,
    val timeoutSeconds: Long
  ) : WorkflowStuckAnalytics()
}
