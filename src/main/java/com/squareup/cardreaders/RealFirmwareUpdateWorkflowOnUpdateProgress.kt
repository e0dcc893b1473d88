/*
 * While firmware is being written, converts the reader's per-asset percentage into overall
 * progress with the workflow's fwupProgressTracker and stores it in a copy of the UpdatingFirmware
 * state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.WorkflowAction

private class RealFirmwareUpdateWorkflowOnUpdateProgress(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val message: FirmwareUpdateFeatureOutput.UpdateProgress
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit {
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater,
    currentState: UpdatingFirmware
  ) {
    updater.state =
      currentState.copy(
        progress = workflow.fwupProgressTracker.getOverallProgress(
          currentAssetIndex = currentState.worker.currentAsset,
          currentAssetPercentage = message.percentage
        )
      )
  }
}
