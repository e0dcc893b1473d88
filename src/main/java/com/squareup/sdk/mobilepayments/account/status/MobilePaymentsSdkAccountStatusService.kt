package com.squareup.sdk.mobilepayments.account.status

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Square's account status endpoint: what the authorized OAuth token may do at a location. */
internal interface MobilePaymentsSdkAccountStatusService {
  @GET("mobile-payments-sdk/v1/account-status")
  fun accountStatus(@Query("location_id") locationId: String): Call<MobilePaymentsSdkAccountStatusResponse>
}
