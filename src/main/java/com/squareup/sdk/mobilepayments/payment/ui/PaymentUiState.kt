/*
 * Immutable screen state: the current engine properties plus the visibility flags for two modals.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

internal data class PaymentUiState(
    val engineProps: PaymentEngineProperties,
    val shouldShowBuyerLanguageSelectorModal: Boolean,
    val shouldShowConsentRequestModal: Boolean
)
