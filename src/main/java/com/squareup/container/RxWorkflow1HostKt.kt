/*
 * Provides the public entry point that builds and starts an Rx-hosted workflow, plus a helper that
 * turns a Deferred flow into a plain Flow.
 */
package com.squareup.container

import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * With the defaults, the runtime uses an empty logging name, no snapshot and the DEFAULT_CONFIG
 * options. The workflow starts as soon as the host is created.
 */
fun <P, O : Any, R : Any> runAsRx(
  loggingName: String = "",
  props: Flow<P>,
  workflow: Workflow<P, O, out R>,
  snapshot: TreeSnapshot? = null,
  workflowRuntimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  dependencies: WorkflowRuntimeDependencies
): RxWorkflow1Host<O, R> =
  RunAsRxWorkflow1Host(
    dependencies,
    loggingName,
    workflow,
    props,
    workflowRuntimeConfig,
    snapshot
  )

/** Awaits this value and emits everything from the flow that [block] maps it to. */
fun <T, R> Deferred<T>.flatMap(block: (T) -> Flow<R>): Flow<R> = flow {
  // If the deferred failed or was cancelled, await throws, so the resulting flow fails before it
  // emits anything.
  val thisFlow = this@flatMap.await()
  val transformedFlow = block(thisFlow)
  emitAll(transformedFlow)
}
