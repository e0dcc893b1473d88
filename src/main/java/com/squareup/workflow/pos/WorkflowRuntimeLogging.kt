package com.squareup.workflow.pos

/**
 * Whether a workflow runtime's log that outgrows its limit crashes the app; when false the oldest
 * lines are dropped instead.
 */
val shouldCrashOnWorkflowRuntimeLogLineOverflow: Boolean = false
