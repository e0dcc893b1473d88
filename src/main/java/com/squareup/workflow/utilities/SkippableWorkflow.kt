package com.squareup.workflow.utilities

/**
 * Uses a [SkippableWorkflow] to decide whether or not to skip a screen.
 *
 * A [SkippableWorkflow] returns a [Boolean], which determines, given the [props], whether
 * or not to skip a screen.
 */
fun <PropsT> SkippableWorkflow<PropsT, *, *, Boolean>.canSkip(
  props: PropsT
): Boolean = instantResponse(props)
