/*
 * Returns the stored name string unchanged whenever this no-argument function is invoked.
 */
package com.squareup.cdx.record

public class RealCardreaderRecordWorkflowRenderLambda13SafeActionDefault1(
  private val name: String,
) : (() -> String) {
  override fun invoke(): String =
      name
}
