/*
 * Adapts a workflow that takes no meaningful props and renders a MarketStack to the legacy runner
 * base. The constructor stores the given view builder and then sets props to Unit. Each rendering
 * is turned into a map from PosLayering to LayerRendering through toLegacyRootStack, keyed by
 * serviceName.
 */
package com.squareup.container

import com.squareup.container.inversion.MarketStack
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import shadow.flow.History

/**
 * Legacy workflow runner without props whose rendering is a [MarketStack],
 * converted to legacy root stack layers.
 */
abstract class MarketWorkflowRunner<OutputT : Any>(
  nextHistory: Observable<History>,
  viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies
) : BaseLegacyWorkflowRunner<Unit, OutputT, MarketStack<*, *>>(
    nextHistory, cancelAfterOneResult,
    dependencies
) {
  final override val viewBuilder: PosViewBuilder = viewBuilder

  init {
    // Unit is the only value props can take here, so it is set once at construction, after
    // viewBuilder is assigned.
    setProps(Unit)
  }

  /**
   * Final, so subclasses keep one stack-to-layer conversion. It can return null, since the result
   * type is nullable.
   */
  final override fun renderingToLayering(
    rendering: MarketStack<*, *>
  ): Map<PosLayering, LayerRendering>? = rendering.toLegacyRootStack(
      serviceName
  )
}
