package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.ErrorCode

/** Why pairing a card reader failed. USAGE_ERROR: e.g. the location permission is missing. */
enum class PairingErrorCode : ErrorCode {
  NOT_AUTHORIZED,
  BLUETOOTH_PERMISSION_DENIED,
  BLUETOOTH_DISABLED,
  BLUETOOTH_UNSUPPORTED,
  BLUETOOTH_ALREADY_SCANNING,
  TIMEOUT,
  INCOMPATIBLE_APP_VERSION,
  BONDING_FAILED,
  FIRMWARE_ERROR,
  HOST_ID_MISMATCH,
  UNKNOWN_ERROR,
  USAGE_ERROR;

  override fun isUsageError(): Boolean = this == USAGE_ERROR
}
