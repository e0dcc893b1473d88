/*
 * Key fields copied one by one into MerchantLocationInfo.MerchantKey.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class UserMerchantKey(
    val master_key_id: Int,
    val timestamp: Long,
    val key: String
)
