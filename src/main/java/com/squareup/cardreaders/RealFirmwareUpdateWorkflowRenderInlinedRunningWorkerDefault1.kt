/*
 * Output handler for a worker typed to emit nothing; any call throws an AssertionError naming the
 * emitted value.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object RealFirmwareUpdateWorkflowRenderInlinedRunningWorkerDefault1 :
  (Void) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
  override fun invoke(it: Void): Nothing = throw AssertionError("Worker<Nothing> emitted $it")
}
