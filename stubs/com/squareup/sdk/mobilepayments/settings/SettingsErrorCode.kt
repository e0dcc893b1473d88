// Stand-in for the payments SDK's settings error codes (missing from the first commit).
// USAGE_ERROR: settings were asked for wrongly, e.g. while already open.
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class SettingsErrorCode : ErrorCode {
  USAGE_ERROR;

  override fun isUsageError(): Boolean = this == USAGE_ERROR
}
