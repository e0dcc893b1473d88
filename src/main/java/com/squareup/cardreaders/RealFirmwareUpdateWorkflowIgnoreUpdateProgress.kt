/*
 * Turns a reader output into a workflow action that changes nothing, so firmware update progress
 * reports are consumed without touching state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction

internal class RealFirmwareUpdateWorkflowIgnoreUpdateProgress :
  (ReaderMessage.ReaderOutput) -> WorkflowAction<*, *, *> {
  override fun invoke(response: ReaderMessage.ReaderOutput): WorkflowAction<Any?, Any?, Any?> {
    // The cast throws ClassCastException for any other output type, so only UpdateProgress
    // responses may be routed here.
    val response = response as FirmwareUpdateFeatureOutput.UpdateProgress
    return WorkflowAction.noAction()
  }
}
