package com.squareup.sdk.mobilepayments.shared

/** The id of the location that the SDK is authorized (or being authorized) for, if any. */
interface MerchantLocationProvider {
  fun merchantLocationId(): String?
}
