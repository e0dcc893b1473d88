/*
 * Wraps a single name string as a no-argument function returning it.
 */
package com.squareup.cdx.cardreaderpayments

class InteractionWorkflowRenderLambda10SafeActionName(
  private val name: String,
) : () -> String {
  override fun invoke(): String = name
}
