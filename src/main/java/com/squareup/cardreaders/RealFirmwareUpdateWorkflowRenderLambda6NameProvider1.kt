/*
 * Returns the name it was built with, unchanged, on every call.
 */
package com.squareup.cardreaders

internal class RealFirmwareUpdateWorkflowRenderLambda6NameProvider1(
    private val name: String
) : () -> String {
  override fun invoke(): String = name
}
