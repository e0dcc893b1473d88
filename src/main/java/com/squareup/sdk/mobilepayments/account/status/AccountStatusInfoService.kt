package com.squareup.sdk.mobilepayments.account.status

import com.squareup.receiving.ReceivedResponse

import io.reactivex.Single

interface AccountStatusInfoService {
  /**
   * The Single, the response and its body may each be null.
   */
  fun getAccountStatusInfo(locationId: String?): Single<ReceivedResponse<AccountStatusInfo?>?>?
}
