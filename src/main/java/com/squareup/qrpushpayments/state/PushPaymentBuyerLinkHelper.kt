package com.squareup.qrpushpayments.state

import io.reactivex.Observable
import java.util.Optional

/**
 * Finds the buyer who paid the current push payment transaction: by polling its status, or when a
 * status check is asked for. Each emits the buyer, or empty while none is linked.
 */
interface PushPaymentBuyerLinkHelper {
  fun pollForLinkedBuyer(transactionId: Observable<Optional<String>>): Observable<Optional<PushPaymentBuyer>>

  fun checkForLinkedBuyerOnRequest(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>>

  /** Fetches the polling settings from the server again. */
  fun refreshPollingSettings()
}

/** What one push payment status check found. */
sealed class PushPaymentStatusResult {
  data class Success(val buyer: PushPaymentBuyer) : PushPaymentStatusResult()

  data class Failed(val failureTitle: String) : PushPaymentStatusResult()

  object NotSupported : PushPaymentStatusResult()
}
