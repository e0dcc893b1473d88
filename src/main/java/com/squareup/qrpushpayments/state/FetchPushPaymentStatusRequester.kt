package com.squareup.qrpushpayments.state

import io.reactivex.Observable

/**
 * Asks for an immediate push payment status check, besides the regular polling (for example
 * when the server signals that a payment arrived).
 */
interface FetchPushPaymentStatusRequester {
  fun onFetchRequested(): Observable<Unit>
}
