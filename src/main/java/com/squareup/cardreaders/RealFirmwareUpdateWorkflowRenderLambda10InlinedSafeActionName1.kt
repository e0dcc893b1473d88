/*
 * Returns the stored action name unchanged on every call.
 */
package com.squareup.cardreaders

internal class RealFirmwareUpdateWorkflowRenderLambda10InlinedSafeActionName1(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
