/*
 * Wraps a reader-output handler so that the action it returns, typed with wildcards, is handed
 * back as WorkflowAction<Any?, Any?, Any?>.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction

internal class RealFirmwareUpdateWorkflowReaderResponseHandler(
  private val handler: (ReaderMessage.ReaderOutput) -> WorkflowAction<*, *, *>
) : (ReaderMessage.ReaderOutput) -> WorkflowAction<*, *, *> {
  override fun invoke(response: ReaderMessage.ReaderOutput): WorkflowAction<Any?, Any?, Any?> {
    // Generic types are erased, so this cast checks nothing at runtime; a mismatch only shows up
    // where the action is applied.
    @Suppress("UNCHECKED_CAST")
    return handler(response) as WorkflowAction<Any?, Any?, Any?>
  }
}
