/*
 * Shows a short info toast that is given no dismiss callback.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Unlike the other samples, onDismiss is null here rather than an empty lambda, so this sample has
 * no dismiss handler.
 */
private val MarketToastPreviewShortNoAction: @Composable () -> Unit = {
  MarketToast(
    message = "Short text",
    onDismiss = null,
    null,
    style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
