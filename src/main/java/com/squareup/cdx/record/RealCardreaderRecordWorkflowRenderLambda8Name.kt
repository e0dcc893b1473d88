/*
 * Returns its constructor name unchanged every time it is invoked.
 */
package com.squareup.cdx.record

public class RealCardreaderRecordWorkflowRenderLambda8Name(
  private val name: String,
) : () -> String {
  public override fun invoke(): String = name
}
