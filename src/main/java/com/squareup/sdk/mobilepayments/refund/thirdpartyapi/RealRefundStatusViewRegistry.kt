package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.marketui.composable.payments.GenericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.PinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.RefundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.SelectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import com.squareup.workflow1.ui.ViewRegistry
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

/**
 * Bound into AppScope as RefundStatusViewRegistry; a refund rendering whose type none of these
 * factories handles has no view here.
 */
@ContributesBinding(AppScope::class)
class RealRefundStatusViewRegistry : RefundStatusViewRegistry, ViewRegistry by ViewRegistry(
    PinEntryMarketScreenFactory,
    GenericPaymentStatusMarketScreenFactory,
    SelectionMarketScreenFactory,
    RefundPromptMarketScreenFactory,
)
