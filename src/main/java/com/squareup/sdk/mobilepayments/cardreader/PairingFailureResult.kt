/*
 * Maps each PairingErrorCode to a failure result that holds the code plus string resource ids for
 * the app's message and the debug message. These are handed to MobilePaymentsSdkFailureResult.
 * Each code other than USAGE_ERROR has exactly one data object here, passing one resource as both
 * messages. USAGE_ERROR goes through the nested UsageError subclasses instead. Those pass only a
 * debug message, so errorMessageId keeps its default of -1.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.BLUETOOTH_ALREADY_SCANNING
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.BLUETOOTH_DISABLED
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.BLUETOOTH_PERMISSION_DENIED
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.BLUETOOTH_UNSUPPORTED
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.BONDING_FAILED
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.FIRMWARE_ERROR
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.HOST_ID_MISMATCH
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.INCOMPATIBLE_APP_VERSION
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.NOT_AUTHORIZED
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.TIMEOUT
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.UNKNOWN_ERROR
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode.USAGE_ERROR
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/** Why pairing a reader failed, with the [PairingErrorCode] and the messages the app receives. */
internal sealed class PairingFailureResult(
  errorCode: PairingErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int,
) : MobilePaymentsSdkFailureResult<PairingErrorCode>(errorCode, errorMessageId, debugMessageId) {
  /**
   * The same resource id is passed as errorMessageId and debugMessageId, so the app message and
   * the debug message read alike.
   */
  data object NotAuthorized : PairingFailureResult(NOT_AUTHORIZED, R.string.mpsdk_pairing_not_authorized, R.string.mpsdk_pairing_not_authorized)
  data object BluetoothPermissionDenied : PairingFailureResult(BLUETOOTH_PERMISSION_DENIED, R.string.mpsdk_pairing_bluetooth_permission_denied, R.string.mpsdk_pairing_bluetooth_permission_denied)
  data object BluetoothDisabled : PairingFailureResult(BLUETOOTH_DISABLED, R.string.mpsdk_pairing_bluetooth_disabled, R.string.mpsdk_pairing_bluetooth_disabled)
  data object BluetoothUnsupported : PairingFailureResult(BLUETOOTH_UNSUPPORTED, R.string.mpsdk_pairing_bluetooth_unsupported, R.string.mpsdk_pairing_bluetooth_unsupported)
  data object BluetoothAlreadyScanning : PairingFailureResult(BLUETOOTH_ALREADY_SCANNING, R.string.mpsdk_pairing_already_scanning, R.string.mpsdk_pairing_already_scanning)
  data object Timeout : PairingFailureResult(TIMEOUT, R.string.mpsdk_pairing_timeout, R.string.mpsdk_pairing_timeout)
  data object IncompatibleAppVersion : PairingFailureResult(INCOMPATIBLE_APP_VERSION, R.string.mpsdk_pairing_incompatible_app_version, R.string.mpsdk_pairing_incompatible_app_version)
  /**
   * Object names differ from their codes in places: BondFailed carries BONDING_FAILED, and
   * InternalFirmwareError below carries FIRMWARE_ERROR.
   */
  data object BondFailed : PairingFailureResult(BONDING_FAILED, R.string.mpsdk_pairing_bond_failed, R.string.mpsdk_pairing_bond_failed)
  data object InternalFirmwareError : PairingFailureResult(FIRMWARE_ERROR, R.string.mpsdk_pairing_firmware_error, R.string.mpsdk_pairing_firmware_error)
  data object HostIdMismatch : PairingFailureResult(HOST_ID_MISMATCH, R.string.mpsdk_pairing_host_id_mismatch, R.string.mpsdk_pairing_host_id_mismatch)
  data object UnknownError : PairingFailureResult(UNKNOWN_ERROR, R.string.mpsdk_pairing_unknown_error, R.string.mpsdk_pairing_unknown_error)

  /**
   * Passes debugMessageId by name and leaves errorMessageId at -1. Each subtype supplies its own
   * debug resource, while all share USAGE_ERROR, for which isUsageError() returns true.
   */
  sealed class UsageError(debugMessageId: Int) : PairingFailureResult(USAGE_ERROR, debugMessageId = debugMessageId) {
    /**
     * Gives the missing location permission resource as its debug message and has no app message
     * of its own.
     */
    data object NoPermissionLocation : UsageError(R.string.mpsdk_pairing_no_location_permission)
  }
}
