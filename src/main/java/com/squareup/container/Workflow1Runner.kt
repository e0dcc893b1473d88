package com.squareup.container

import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import shadow.flow.History

/**
 * Runs a workflow that takes [Unit] props and renders a [Map] of [PosLayering] to
 * [LayerRendering]s.
 *
 * @param nextHistory An incoming [History] stream.
 */
@Deprecated("Use MarketWorkflowRunner")
abstract class Workflow1Runner<O : Any>(
  nextHistory: Observable<History>,
  final override val viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies,
) : BaseLegacyWorkflowRunner<Unit, O, Map<PosLayering, LayerRendering>>(
  nextHistory, cancelAfterOneResult, dependencies
) {
  /**
   * Props are always Unit, so they are set once here. This runs after the base class constructor
   * has finished.
   */
  init {
    setProps(Unit)
  }

  /**
   * The rendering is already a layering map, so it is returned as is.
   */
  final override fun renderingToLayering(
    rendering: Map<PosLayering, LayerRendering>
  ): Map<PosLayering, LayerRendering> = rendering
}
