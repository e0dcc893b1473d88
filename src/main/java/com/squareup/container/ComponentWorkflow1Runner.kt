package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import mortar.MortarScope
import shadow.flow.History

/**
 * A [BaseComponentWorkflow1Runner] for a workflow that takes no props.
 *
 * The components needed to build the views and the workflow are in the mortar scope.
 */
@Deprecated(
    "Use MarketWorkflowRunner and stop injecting PosViewBuilder. If you really can't do the latter, introduce BaseComponentMarketWorkflowRunner and ComponentMarketWorkflowRunner"
)
abstract class ComponentWorkflow1Runner<C: Any, O: Any>(
  nextHistory: Observable<History>,
  componentClass: Class<C>,
  viewBuilderFactory: (component: C) -> PosViewBuilder,
  workflowFactory: (component: C) -> Workflow<Unit, O, out Map<PosLayering, LayerRendering>>,
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies
) : BaseComponentWorkflow1Runner<C, Unit, O>(
  nextHistory,
  componentClass,
  viewBuilderFactory,
  workflowFactory,
  cancelAfterOneResult,
  dependencies
) {

  init {
    // Props are always Unit, so they are set once at construction, after the superclass
    // constructor has run.
    setProps(Unit)
  }

  companion object {
    /** Fetches an instance from the mortar object graph hierarchy. */
    @JvmStatic
    fun <C: Any, O: Any> get(
      scope: MortarScope,
      name: String
    ): ComponentWorkflow1Runner<C, O> {
      // Unchecked cast: C and O are not verified, so a mismatched service fails only where it is
      // used.
      @Suppress("UNCHECKED_CAST")
      return scope.getService(name)
    }
  }
}
