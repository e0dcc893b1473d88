package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Workflow

/** What a reader's firmware update workflow is rendered with. */
data class FirmwareUpdateInput(val cardreaderType: CardreaderType)

/** Keeps one smart reader's firmware up to date; renders how far the update is. */
interface FirmwareUpdateWorkflow : Workflow<FirmwareUpdateInput, Unit, FirmwareUpdateReadiness>

/** Makes the firmware update workflow of one reader connection. */
interface FirmwareUpdateWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    fwupProgressTracker: FirmwareUpdateProgressTracker
  ): FirmwareUpdateWorkflow
}
