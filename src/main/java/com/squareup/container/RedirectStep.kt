package com.squareup.container

import shadow.flow.Traversal

/**
 * A [RedirectStep] can redirect the user's navigation to a different destination.
 * If a [RedirectStep] has no opinion, for example it does not want to redirect or add any
 * logs, return null and the pipeline will continue.
 *
 * If the [RedirectStep] wants to redirect the user, return a [Result] with its provided
 * [logString], which will be logged to breadcrumbs; and a new [command] with new parameters,
 * generally the destination and direction.
 */
public fun interface RedirectStep {
  /**
   * If a [RedirectStep] has no opinion, eg does not want to redirect or add any
   * logs, return null and the pipeline will continue.
   * If the [RedirectStep] wants to redirect the user, return a [Result] with its provided
   * [Result.logString], which will be logged; and a new [Result.command] with new
   * parameters, generally the destination and direction.
   */
  public fun maybeRedirect(traversal: Traversal): Result?

  /**
   * A wrapper for the result of a redirect step.
   *
   * @param logString the reason for the redirect
   * @param command the backstack and direction we should redirect to
   */
  public class Result(
    public val logString: String,
    public val command: Command
  )
}
