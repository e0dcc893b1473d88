package com.squareup.sdk.mobilepayments.account.status

/**
 * The authorized location as the account status describes it: the merchant and the location
 * (unit) tokens and names, the merchant category code and the merchant's key.
 */
data class MerchantLocationInfo(
  val merchantToken: String,
  val locationToken: String,
  val locationName: String,
  val merchantName: String,
  val mcc: Int,
  val merchantKey: MerchantKey,
) {
  data class MerchantKey(
    val masterKeyId: Int,
    val timestamp: Long,
    val key: String,
  )
}
