/*
 * Returns the stored action name unchanged on every call.
 */
package com.squareup.cardreaders

internal class RealFirmwareUpdateWorkflowRenderLambda4InlinedSafeActionName5(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
