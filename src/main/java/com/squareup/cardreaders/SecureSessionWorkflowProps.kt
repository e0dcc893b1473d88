package com.squareup.cardreaders

/**
 * Workflow render props.
 *
 * @param fwupState The overall state of the information necessary to determine FWUP progress.
 */
data class SecureSessionWorkflowProps(
  val fwupState: FirmwareUpdateReadiness = FirmwareUpdateReadiness.FwupNotSupported
)
