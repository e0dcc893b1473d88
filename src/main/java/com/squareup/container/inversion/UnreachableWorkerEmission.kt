/*
 * Handler for Worker<Nothing> output: no value can reach it, so its body only throws
 * AssertionError.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.WorkflowAction

private object UnreachableWorkerEmission : (Nothing) -> WorkflowAction<Unit, MortarWorkflow.State, MortarWorkflowOutput> by { throw AssertionError("Worker<Nothing> emitted $it") }
