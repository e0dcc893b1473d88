package com.squareup.workflow.utilities

import com.squareup.workflow1.Workflow

/**
 * Uses a [SkippableWorkflow] to decide whether or not to skip a screen.
 *
 * A [SkippableWorkflow] returns a [Boolean], which determines, given the [props], whether
 * or not to skip a screen.
 */
fun <PropsT> SkippableWorkflow<PropsT, *, *, Boolean>.canSkip(
  props: PropsT
): Boolean = instantResponse(props)

/** A workflow that can answer at once, from its [props] alone, without running. */
interface SkippableWorkflow<PropsT, StateT, OutputT, RenderingT> :
  Workflow<PropsT, OutputT, RenderingT> {
  fun instantResponse(props: PropsT): RenderingT
}
