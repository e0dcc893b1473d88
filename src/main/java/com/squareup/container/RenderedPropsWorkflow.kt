/*
 * Wraps a workflow so that each rendering pairs the current props with the wrapped workflow's
 * rendering, and passes its outputs on unchanged. The state is just the wrapped workflow itself,
 * and it is never snapshotted.
 */
package com.squareup.container

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action

/**
 * A wrapper for [wrapped] which also renders the wrapper's props.
 */
public class RenderedPropsWorkflow<PropsT : Any, OutputT : Any, RenderingT>(
  private val wrapped: Workflow<PropsT, OutputT, RenderingT>
) : StatefulWorkflow<PropsT, Workflow<PropsT, OutputT, RenderingT>, OutputT, RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>() {
  data class PropsAndRendering<PropsT, RenderingT>(
    val props: PropsT,
    val wrappedRendering: RenderingT
  )

  /**
   * The state is the wrapped workflow; props and snapshot are ignored.
   */
  override fun initialState(
    props: PropsT,
    snapshot: Snapshot?
  ): Workflow<PropsT, OutputT, RenderingT> {
    return wrapped
  }

  override fun render(
    renderProps: PropsT,
    renderState: Workflow<PropsT, OutputT, RenderingT>,
    context: RenderContext<PropsT, Workflow<PropsT, OutputT, RenderingT>, OutputT>
  ): PropsAndRendering<PropsT, RenderingT> {
    // Renders the wrapped child from the constructor, not renderState, with the same props, and
    // makes each child output this workflow's output.
    return PropsAndRendering(
      renderProps,
      context.renderChild(wrapped, renderProps) { output ->
        action("on-wrapped-output") { setOutput(output) }
      }
    )
  }

  override fun snapshotState(state: Workflow<PropsT, OutputT, RenderingT>): Nothing? = null
}
