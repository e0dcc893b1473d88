/*
 * Turns a pair of a state and an ActionApplied into a pair of that state and the action's nullable
 * WorkflowOutput, keeping only its output.
 */
package com.squareup.workflow.pos

import com.squareup.workflow1.ActionApplied
import com.squareup.workflow1.WorkflowOutput

fun <StateT, OutputT : Any> Pair<StateT, ActionApplied<OutputT>>.asOldApplyPair():
  Pair<StateT, WorkflowOutput<OutputT>?> {
  val (newState, actionApplied) = this
  return newState to actionApplied.output
}
