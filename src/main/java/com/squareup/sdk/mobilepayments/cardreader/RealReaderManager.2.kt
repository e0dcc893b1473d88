package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.PairingState
import com.squareup.cardreaders.Reason

/**
 * Null optional fields (serial, battery, firmware) are omitted from the map rather than written as
 * "null"; enums and the method list are stored via toString().
 */
internal fun ReaderInfo.toMap(): Map<String, String> =
    mutableMapOf("name" to name).apply {
      serialNumber?.let { this["serial"] = it }
      this["model"] = model.toString()
      this["status"] = status.toString()
      batteryStatus?.let { this["batteryStatus"] = it.toString() }
      firmwareVersion?.let { this["firmwareVersion"] = it }
      firmwarePercent?.let { this["firmwarePercent"] = it.toString() }
      this["supportedMethods"] = supportedCardEntryMethods.toString()
    }

internal fun PairingState.Error.toPairingFailure(): PairingFailureResult = when (cause) {
  Reason.Timeout -> PairingFailureResult.Timeout
  Reason.ServiceVersionIncompatible -> PairingFailureResult.IncompatibleAppVersion
  Reason.BluetoothDisabled -> PairingFailureResult.BluetoothDisabled
  is Reason.UnableToCreateBond -> PairingFailureResult.BondFailed
  is Reason.LcrError -> PairingFailureResult.InternalFirmwareError
  is Reason.HostIdMismatch -> PairingFailureResult.HostIdMismatch
  // AssociationFailed and Unknown both become UnknownError, so callers cannot tell them apart.
  Reason.AssociationFailed -> PairingFailureResult.UnknownError
  Reason.Unknown -> PairingFailureResult.UnknownError
}

internal fun BtOperationResult.Failed.toPairingFailure(): PairingFailureResult = when (this) {
  BtOperationResult.Failed.AlreadyRunning -> PairingFailureResult.BluetoothAlreadyScanning
  BtOperationResult.Failed.BtNotSupported -> PairingFailureResult.BluetoothUnsupported
  BtOperationResult.Failed.BtDisabled -> PairingFailureResult.BluetoothDisabled
  // A missing Bluetooth permission is reported to callers as a missing location permission usage
  // error.
  BtOperationResult.Failed.BtPermissionNotGranted -> PairingFailureResult.UsageError.NoPermissionLocation
}
