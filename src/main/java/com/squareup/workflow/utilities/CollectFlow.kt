package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.unsnapshottableIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlin.reflect.typeOf

/**
 * Collects [flow] in a child workflow and returns its latest value, starting with [initialValue].
 * Each new value is also passed to [onOutput].
 *
 * [key] identifies the child workflow, so collections running at the same time need distinct keys.
 */
inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectFlow(
  flow: Flow<ResultT>,
  initialValue: ResultT,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, OutputT> = { WorkflowAction.noAction() }
): ResultT {
  // The type includes ResultT, so collectors of different result types get distinct identifiers.
  // This is why ResultT must be reified.
  val identifier = unsnapshottableIdentifier(
    typeOf<FlowCollectorWorkflow<ResultT>>()
  )

  // Returns initialValue until the flow first emits, then each newest value. onOutput is called
  // once per emission.
  return renderChild(
      child = FlowCollectorWorkflow(identifier, initialValue, flow, key),
      key = key,
      handler = onOutput
  )
}

/**
 * Collects [stateFlow] in a child workflow and returns its latest value.
 * Each new value is also passed to [onOutput].
 *
 * Unlike the primary [collectFlow], this version uses the current value of the [StateFlow] as
 * the initial value.
 *
 * [key] identifies the child workflow, so collections running at the same time need distinct keys.
 */
inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectStateFlow(
  stateFlow: StateFlow<ResultT>,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, OutputT> = { WorkflowAction.noAction() }
): ResultT {
  // The initial value is handled explicitly below, so always drop it from automatic collection.
  val flow = stateFlow.drop(1)

  // Only used when the child first starts. Later renders keep the child's own state, so a changed
  // StateFlow value arrives only through the flow.
  val initialValue = stateFlow.value

  // Identical to collectFlow, so both entry points produce interchangeable children for the same
  // ResultT.
  val identifier = unsnapshottableIdentifier(
    typeOf<FlowCollectorWorkflow<ResultT>>()
  )

  return renderChild(
      child = FlowCollectorWorkflow(identifier, initialValue, flow, key),
      key = key,
      handler = onOutput
  )
}
