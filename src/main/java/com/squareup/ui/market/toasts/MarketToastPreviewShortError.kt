/*
 * Shows a sample toast with a one-line message, styled as an error.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Only the ToastType key differs from the short info sample, because ERROR selects the error entry
 * of toastStyle.
 */
private val MarketToastPreviewShortError: @Composable () -> Unit = {
  MarketToast(
    message = "Short text",
    onDismiss = {},
    null,
    style = MarketContext.marketStylesheet().toastStyle[ToastType.ERROR],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
