package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod

/**
 * Turns the engine's other ways to pay into the SDK's public [AdditionalPaymentMethod]s, with the
 * labels the payment prompt shows for them. Only manual card entry (KEYED) and cash (CASH) are
 * public; the other engine methods have no public form.
 */
internal object AdditionalPaymentMethodConverter {
  fun InternalAdditionalPaymentMethod.toApiMethod(): AdditionalPaymentMethod? =
    when (this) {
      is InternalAdditionalPaymentMethod.ManualEntryMethod ->
        AdditionalPaymentMethod.KeyedMethod(R.string.mpsdk_manual_card_entry, trigger)
      is InternalAdditionalPaymentMethod.CashMethod ->
        AdditionalPaymentMethod.CashMethod(R.string.mpsdk_pay_with_cash, trigger)
      else -> null
    }
}
