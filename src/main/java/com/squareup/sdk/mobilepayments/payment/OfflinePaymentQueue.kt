package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/** The payments taken offline and stored on this device until they are uploaded. */
interface OfflinePaymentQueue {
  fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference

  fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode>
}
