/*
 * Does the same job as the Unit-props runner, but for a workflow whose props are typed PropsT. No
 * props are set at construction, so whoever uses the runner must supply them. Renderings become
 * PosLayering-to-LayerRendering maps through toLegacyRootStack using serviceName.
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
 * Legacy workflow runner with props whose rendering is a [MarketStack],
 * converted to legacy root stack layers.
 */
abstract class MarketWorkflowRunnerWithProps<PropsT : Any, OutputT : Any>(
  nextHistory: Observable<History>,
  viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies,
) : BaseLegacyWorkflowRunner<PropsT, OutputT, MarketStack<*, *>>(
    nextHistory,
    cancelAfterOneResult,
    dependencies
) {
  final override val viewBuilder: PosViewBuilder = viewBuilder

  /**
   * Final, matching the no-props runner, so both variants turn a MarketStack into layers the same
   * way.
   */
  final override fun renderingToLayering(
    rendering: MarketStack<*, *>
  ): Map<PosLayering, LayerRendering>? = rendering.toLegacyRootStack(
      serviceName
  )
}
