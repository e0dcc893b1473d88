package com.squareup.sdk.mobilepayments.settings

/** The seller's choice about usage tracking, or that none has been made yet. */
enum class TrackingConsentState {
  NOT_DETERMINED,
  GRANTED,
  DENIED,
}
