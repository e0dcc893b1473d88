/*
 * Caches block under key with no inputs, so later renders keep returning the first lambda instance
 * stored.
 */
package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.remember

@Deprecated(
  message = "Use RenderContext.eventHandler"
)
inline fun BaseRenderContext<*, *, *>.rememberLambda(
  key: String,
  noinline block: () -> Unit
): () -> Unit {
  val calc: () -> () -> Unit = {
    block
  }
  return remember(key, inputs = arrayOf(), calc)
}
