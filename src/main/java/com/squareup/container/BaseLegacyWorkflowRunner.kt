package com.squareup.container

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowExperimentalRuntime

/**
 * Opt-in is needed because these runtime options are marked experimental.
 */
@OptIn(WorkflowExperimentalRuntime::class)
private val DEFAULT_LEGACY_WORKFLOW_RUNTIME_CONFIG = setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)
@OptIn(WorkflowExperimentalRuntime::class)
private val OPTIMIZED_LEGACY_WORKFLOW_RUNTIME_CONFIG =
  setOf(
    RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES,
    RuntimeConfigOptions.PARTIAL_TREE_RENDERING,
    RuntimeConfigOptions.CONFLATE_STALE_RENDERINGS,
    RuntimeConfigOptions.DRAIN_EXCLUSIVE_ACTIONS
  )

/**
 * The flag picks the larger set. Both sets include RENDER_ONLY_WHEN_STATE_CHANGES.
 */
fun legacyWorkflowRunnerDefaultRuntimeConfig(
  isLegacyWorkflowRunnerRuntimeOptimizationsEnabled: Boolean
) = if (isLegacyWorkflowRunnerRuntimeOptimizationsEnabled) {
  OPTIMIZED_LEGACY_WORKFLOW_RUNTIME_CONFIG
} else {
  DEFAULT_LEGACY_WORKFLOW_RUNTIME_CONFIG
}
