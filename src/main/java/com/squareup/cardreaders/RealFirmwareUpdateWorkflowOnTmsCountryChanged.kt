/*
 * Updater callback, used while in RequestingManifest, that records a new TMS country code reported
 * by the reader and keeps every other field of the state.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.workflow1.WorkflowAction

private class RealFirmwareUpdateWorkflowOnTmsCountryChanged(
  val changes: FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, RequestingManifest) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
    Unit>.Updater,
    currentState: RequestingManifest) {
    // The reader's raw country string goes through CountryCode.parseCountryCode before being
    // stored in the copied state.
    updater.state =
      currentState.copy(
        tmsCountryCode = CountryCode.parseCountryCode(changes.countryCode)
      )
  }
}
