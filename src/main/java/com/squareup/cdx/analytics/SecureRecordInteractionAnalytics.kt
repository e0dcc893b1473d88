package com.squareup.cdx.analytics

/**
 * How a record interaction starts on [reader]: whether secure storage is used, the kind of
 * merchant id, and only the length of the clear communication key (0 without one).
 */
data class SecureRecordInteractionAnalytics(
  val reader: String,
  val canUseSecureStorage: Boolean,
  val merchantIdType: String?,
  val clearCommunicationKeyLength: Int
)
