package com.squareup.sdk.mobilepayments.account.status

/** The card number prefixes (BINs) and track 1 data patterns that mark Square gift cards. */
data class GiftCardsStatusInfo(
  val bins: List<String>,
  val track1_data: List<String>,
)
