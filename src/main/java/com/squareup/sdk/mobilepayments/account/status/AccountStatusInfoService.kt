/*
 * Fetches one location's account status as a single asynchronous emission wrapped in a
 * ReceivedResponse.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.receiving.ReceivedResponse

import io.reactivex.Single

interface AccountStatusInfoService {
  fun getAccountStatusInfo(locationId: String): Single<ReceivedResponse<AccountStatusInfo>>
}
