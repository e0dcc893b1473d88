/*
 * Pairs a traversal with a redirected flag and optional step log.
 */
package com.squareup.container

import shadow.flow.Traversal

internal data class RedirectPipelineResult(
  val traversal: Traversal,
  val redirected: Boolean,
  val redirectStepLog: String = ""
)
