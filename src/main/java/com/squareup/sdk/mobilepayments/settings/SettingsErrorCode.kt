package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.ErrorCode

/** Why the settings screen could not be shown. USAGE_ERROR: e.g. it is open already. */
enum class SettingsErrorCode : ErrorCode {
  USAGE_ERROR;

  override fun isUsageError(): Boolean = this == USAGE_ERROR
}
