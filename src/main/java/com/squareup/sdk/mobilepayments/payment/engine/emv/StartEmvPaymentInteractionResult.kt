package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

/** Whether a reader interaction for the payment could be started. */
internal sealed class StartEmvPaymentInteractionResult {
  data class Success(
    val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
  ) : StartEmvPaymentInteractionResult()

  data class Failure(val fatalErrorReason: FatalErrorReason) : StartEmvPaymentInteractionResult()
}
