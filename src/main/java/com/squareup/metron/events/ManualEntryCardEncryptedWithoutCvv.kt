package com.squareup.metron.events

/** A keyed-in card was encrypted with no CVV; only whether its other fields were set is logged. */
data class ManualEntryCardEncryptedWithoutCvv(
  val cardBrand: String,
  val hasPostalCode: Boolean,
  val hasExpirationMonth: Boolean,
) : LogEvent()
