// Stand-in for workflow1's Android entry point (package com.squareup.workflow1.android): no
// registry serves that module for the workflow release the build uses. It runs the core runtime
// (com.squareup.workflow1.renderWorkflowIn) and keeps the workflow tree's latest snapshot in a
// SavedStateHandle, from which a new process restores it.
package com.squareup.workflow1.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.squareup.workflow1.RuntimeConfig
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okio.ByteString.Companion.toByteString

private const val KEY = "com.squareup.workflow1.android.renderWorkflowIn-snapshot"

/**
 * Runs [workflow] in [scope] and returns its renderings. The tree is restored from
 * [savedStateHandle] when it holds a snapshot, and its latest snapshot is saved there whenever
 * the handle's owner saves its state.
 */
fun <PropsT, OutputT, RenderingT> renderWorkflowIn(
  workflow: Workflow<PropsT, OutputT, RenderingT>,
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  savedStateHandle: SavedStateHandle? = null,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  runtimeConfig: RuntimeConfig = RuntimeConfigOptions.DEFAULT_CONFIG,
  tracer: WorkflowTracer? = null,
  onOutput: suspend (OutputT) -> Unit = {}
): StateFlow<RenderingT> {
  val restored = savedStateHandle?.get<Bundle>(KEY)?.getByteArray(KEY)
    ?.let { TreeSnapshot.parse(it.toByteString()) }
  val renderingsAndSnapshots = com.squareup.workflow1.renderWorkflowIn(
    workflow, scope, props, restored, interceptors, runtimeConfig, tracer, onOutput
  )
  savedStateHandle?.setSavedStateProvider(KEY) {
    bundleOf(KEY to renderingsAndSnapshots.value.snapshot.toByteString().toByteArray())
  }
  return renderingsAndSnapshots.map { it.rendering }
    .stateIn(scope, SharingStarted.Eagerly, renderingsAndSnapshots.value.rendering)
}

/** Forgets the snapshot that [renderWorkflowIn] kept in this handle. */
fun SavedStateHandle.removeWorkflowState() {
  clearSavedStateProvider(KEY)
  remove<Bundle>(KEY)
}
