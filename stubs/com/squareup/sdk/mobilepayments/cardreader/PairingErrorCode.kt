// Stand-in for the payments SDK's card reader pairing error codes (missing from the first
// commit). TIMEOUT: no reader was found to pair with.
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class PairingErrorCode : ErrorCode {
  TIMEOUT;

  override fun isUsageError(): Boolean = false
}
