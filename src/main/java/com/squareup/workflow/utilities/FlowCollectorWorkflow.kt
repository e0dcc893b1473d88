/*
 * Runs a flow as a worker inside a child workflow, keeping its newest value as state and sending
 * that value to the parent as output.
 */
package com.squareup.workflow.utilities

import com.squareup.workflow1.ImpostorWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowIdentifier
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow

/**
 * A [StatefulWorkflow] which collects a [Flow] and emits each newest value as its state and output.
 * Its state is never snapshotted.
 */
class FlowCollectorWorkflow<T>(
  private val identifier: WorkflowIdentifier,
  private val initialValue: T,
  private val flowToCollect: Flow<T>,
  private val key: String
) : StatefulWorkflow<Unit, T, T, T>(), ImpostorWorkflow {
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): T = initialValue

  override fun render(
    renderProps: Unit,
    renderState: T,
    context: RenderContext<Unit, T, T>
  ): T {
    // A new worker object is built on every render, and the worker key below embeds key, so
    // sibling collectors run apart.
    val flow: Worker<T> = object : Worker<T> {
      override fun run(): Flow<T> = flowToCollect
    }

    context.runningWorker(
        flow,
        "collectFlow-for-$key"
    ) { result: T ->
      action("on-flow-result") {
        // Updating state re-renders with the new value, and setOutput passes it to the parent's
        // onOutput handler.
        state = result
        setOutput(result)
      }
    }

    return renderState
  }

  override fun snapshotState(state: T): Snapshot? = null

  /**
   * Reports the caller's type-based identifier instead of this class's own.
   */
  override val realIdentifier: WorkflowIdentifier
    get() = identifier
}
