/*
 * Failures of showing the settings screen, each handing its error code and debug message resource
 * to the MobilePaymentsSdkFailureResult base.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/** Why the settings screen could not be shown. */
internal sealed class SettingsFailureResult(
  errorCode: SettingsErrorCode,
  debugMessageId: Int,
) : MobilePaymentsSdkFailureResult<SettingsErrorCode>(errorCode, debugMessageId = debugMessageId) {
  /**
   * Every usage error reports USAGE_ERROR; subclasses choose only the message.
   */
  sealed class UsageError(debugMessageId: Int) : SettingsFailureResult(SettingsErrorCode.USAGE_ERROR, debugMessageId) {
    data object SettingsAlreadyOpen : UsageError(R.string.mpsdk_settings_already_open_debug)
  }
}
