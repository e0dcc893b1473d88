/*
 * Handles a firmware update result while the workflow is in UpdatingFirmware. A failed result for
 * an Update message moves it to FirmwareUpdateFailed, carrying over the blocking flag, firmware
 * version, country code and cached manifest from the current state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.WorkflowAction

private class RealFirmwareUpdateWorkflowOnFirmwareUpdateResult(
  val message: FirmwareUpdateFeatureOutput.FirmwareUpdateResult
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit {
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater,
    currentState: UpdatingFirmware
  ) {
    val mainMessage = message.message
    // Both conditions must hold: a successful result, or a non-successful result for any message
    // other than Update, leaves the state as it was.
    if (
      mainMessage is FirmwareUpdateFeatureMessage.Update &&
      message.firmwareFeatureResult != FirmwareFeatureResult.Success
    ) {
      // The error message is just the result's toString(), so it changes if the result type's
      // string form changes.
      updater.state =
        FinalState.FirmwareUpdateFailed(
          isBlocking = currentState.isBlocking,
          errorMessage = message.firmwareFeatureResult.toString(),
          ptsFirmwareVersion = currentState.ptsFirmwareVersion,
          tmsCountryCode = currentState.tmsCountryCode,
          cachedManifest = currentState.cachedManifest
        )
    }
  }
}
