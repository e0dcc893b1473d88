package com.squareup.container

import com.squareup.dagger.component
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import mortar.MortarScope
import shadow.flow.History

/**
 * The view builder and workflow come from component C of the entered scope. Reading them before
 * onEnterScope throws, because they are lateinit.
 */
abstract class BaseComponentWorkflow1Runner<C: Any, P: Any, O: Any>(
  nextHistory: Observable<History>,
  private val componentClass: Class<C>,
  private val viewBuilderFactory: (component: C) -> PosViewBuilder,
  private val workflowFactory: (component: C) -> Workflow<P, O, out Map<PosLayering, LayerRendering>>,
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies
) : BaseLegacyWorkflowRunner<P, O, Map<PosLayering, LayerRendering>>(
  nextHistory,
  cancelAfterOneResult,
  dependencies
) {

  /**
   * Created from the scope's component in [onEnterScope].
   */
  final override lateinit var viewBuilder: PosViewBuilder
    private set

  final override lateinit var workflow1: Workflow<P, O, Map<PosLayering, LayerRendering>>
    private set

  override fun onEnterScope(newScope: MortarScope) {
    /*
    * The builders that return the actual workflows and view builders are living in the
    * component of the mortar scope of this workflow runner, which is only available once
    * the scope is entered.
    */
    val component = newScope.component(componentClass)
    // Both are assigned before super.onEnterScope, so the lateinit properties are set before the
    // base class enters the scope.
    viewBuilder = viewBuilderFactory.invoke(component)
    workflow1 = workflowFactory.invoke(component)

    super.onEnterScope(newScope)
  }

  /**
   * Renderings are already layer maps, so they pass through unchanged.
   */
  final override fun renderingToLayering(rendering: Map<PosLayering, LayerRendering>) = rendering
}
