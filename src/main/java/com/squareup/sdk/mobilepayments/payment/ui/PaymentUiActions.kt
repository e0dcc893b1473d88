/*
 * Workflow render-context extensions that build event callbacks for the payment screen's modals.
 * Each callback replaces PaymentUiState with an edited copy and never changes it in place. The
 * language-submit callback first logs analytics and pushes the chosen Locale to
 * BuyerLocaleOverride. It then stores the new buyer locale in the engine properties and closes the
 * selector, both in one state update.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.StatefulWorkflow
import java.util.Locale
import logcat.LogPriority

/**
 * Flips only the selector flag; the engine properties and the consent flag carry over through the
 * copy.
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.showBuyerLanguageSelectorModal() =
    safeEventHandler<PaymentUiState>("showBuyerLanguageSelectorModal") {
        state = it.copy(shouldShowBuyerLanguageSelectorModal = true)
    }

internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.hideBuyerLanguageSelectorModal() =
    safeEventHandler<PaymentUiState>("hideBuyerLanguageSelectorModal") {
        state = it.copy(shouldShowBuyerLanguageSelectorModal = false)
    }

/**
 * The callback takes the chosen Locale. Analytics records its display language in the default
 * locale, so a French locale on an English device logs "French".
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.onBuyerLanguageSelectorSubmit(
    analytics: MobilePaymentsSdkAnalytics,
    buyerLocaleOverride: BuyerLocaleOverride
) = eventHandler("onBuyerLanguageSelectorSubmit") { newLocale: Locale ->
        analytics.logEvent(PaymentUiLogEvent.BuyerLocaleSelected(newLocale.displayLanguage))
        buyerLocaleOverride.updateLocale(newLocale)
        (state as? PaymentUiState)?.let { oldState ->
            val newEngineProperties: PaymentEngineProperties = when (val oldEngineProperties = oldState.engineProps) {
                is PaymentEngineProperties.CompletePaymentProperties -> oldEngineProperties.copy(buyerLocale = newLocale)
                is PaymentEngineProperties.CreatePaymentProperties -> oldEngineProperties.copy(buyerLocale = newLocale)
            }
            logcat.logcat(priority = LogPriority.INFO, tag = "PaymentUiActions") { "Buyer locale changed to ${newLocale.displayLanguage}" }
            // The new locale and the closed modal are written in one copy, so a render never shows
            // the selector closed while the old locale is still set.
            state = oldState.copy(
                engineProps = newEngineProperties,
                shouldShowBuyerLanguageSelectorModal = false
            )
        }
    }

/**
 * Clears only the consent flag and keeps the engine properties unchanged.
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.dismissConsentRequestModal() =
    safeEventHandler<PaymentUiState>("dismissConsentRequestModal") {
        state = it.copy(shouldShowConsentRequestModal = false)
    }
