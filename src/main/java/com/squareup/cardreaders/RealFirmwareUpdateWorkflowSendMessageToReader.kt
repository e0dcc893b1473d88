package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage

/**
 * Sends [message] to the reader through the workflow's messenger, if there is one.
 */
internal class RealFirmwareUpdateWorkflowSendMessageToReader(
  private val message: ReaderMessage.ReaderInput?,
  private val workflow: RealFirmwareUpdateWorkflow
) : () -> Unit {
  override fun invoke() {
    // A null message sends nothing and leaves the messenger untouched.
    message?.let { workflow.messenger.send(it) }
  }
}
