package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

/**
 * Builds the output that reports whether the card balance is undetermined.
 */
private suspend fun miryoStateChanged(isCardBalanceUndetermined: Boolean): EmoneyPaymentProcessingOutput.MiryoStateChanged {
    return EmoneyPaymentProcessingOutput.MiryoStateChanged(
        isCardBalanceUndetermined = isCardBalanceUndetermined
    )
}
