/*
 * Payment-UI analytics events. Each event turns itself into a metron LogEvent and into an ES1
 * event, and both carry the same payload.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MobilePaymentsSdkPaymentUiLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

internal sealed class PaymentUiLogEvent : MobilePaymentsSdkLogEventWithEs1 {
    /**
     * newLocale holds a display-language name, as passed in by the language-submit handler, not a
     * locale tag.
     */
    data class BuyerLocaleSelected(val newLocale: String) : PaymentUiLogEvent() {
        override fun toLogEvent(): LogEvent {
            return MobilePaymentsSdkPaymentUiLog.BuyerLocaleSelected(
                newLocale
            )
        }

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return PaymentUiActionEvent.BuyerLocaleSelected(
                newLocale
            )
        }
    }
}
