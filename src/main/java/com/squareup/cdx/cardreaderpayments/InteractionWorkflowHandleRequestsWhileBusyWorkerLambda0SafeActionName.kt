/*
 * Returns the name given at construction on every call, unchanged.
 */
package com.squareup.cdx.cardreaderpayments

class InteractionWorkflowHandleRequestsWhileBusyWorkerLambda0SafeActionName(
  private val name: String,
) : () -> String {
  override fun invoke(): String = name
}
