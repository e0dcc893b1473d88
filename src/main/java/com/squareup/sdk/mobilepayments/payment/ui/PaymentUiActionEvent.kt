package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** The buyer's actions on the SDK's payment screens, as event stream (v1) events. */
internal sealed class PaymentUiActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class BuyerLocaleSelected(val newLocale: String) : PaymentUiActionEvent("PaymentUi Buyer Locale Selected")
}
